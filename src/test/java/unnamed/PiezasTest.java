/*
 * Tests three kinds of pieces in this package. FragmentState saves a Fragment and restores it
 * through a Parcel, TabHostSavedState does the same for the current tab's name, and DeferredCall
 * and DeferredCallWithArgs run work on a support FragmentManager through FragmentManagerImpl.
 * escrito writes a Parcelable and rewinds the parcel so that createFromParcel reads it from the
 * start.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The library pieces: FragmentState, TabHostSavedState and the deferred calls. */
@RunWith(RobolectricTestRunner.class)
public class PiezasTest
{
    /**
     * Extends this package's Fragment, not the support one. The test expects instantiate to give
     * back an instance of this subclass.
     */
    public static class Pieza extends Fragment
    {
    }

    private static Parcel escrito(android.os.Parcelable estado)
    {
        Parcel parcel = Parcel.obtain();
        estado.writeToParcel(parcel, 0);
        // Without the rewind, reading would start after the data just written.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void aFragmentsStateComesBackThroughAParcelAsANewInstance()
    {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Pieza pieza = new Pieza();
        pieza.index = 7;
        pieza.tag = "etiqueta";
        pieza.containerId = 12;
        pieza.hidden = true;
        pieza.arguments = new Bundle();
        pieza.arguments.putString("clave", "valor");
        FragmentState vuelta = (FragmentState) FragmentState.CREATOR.createFromParcel(escrito(new FragmentState(pieza)));
        Fragment nueva = vuelta.instantiate(activity, null);
        assertNotSame(pieza, nueva);
        assertEquals(Pieza.class, nueva.getClass());
        assertEquals(7, nueva.index);
        assertEquals("etiqueta", nueva.tag);
        assertEquals(12, nueva.containerId);
        // The restored copy must be marked as restored, besides keeping hidden.
        assertTrue(nueva.hidden && nueva.restored);
        assertEquals("valor", nueva.arguments.getString("clave"));
        assertSame(activity.getSupportFragmentManager(), nueva.fragmentManager);
        // A second instantiate returns the same instance rather than building another.
        assertSame(nueva, vuelta.instantiate(activity, null));
    }

    @Test
    public void aTabHostsStateKeepsItsTabThroughAParcel()
    {
        TabHostSavedState estado = new TabHostSavedState(View.BaseSavedState.EMPTY_STATE);
        estado.currentTab = "segunda";
        assertEquals("segunda", ((TabHostSavedState) TabHostSavedState.CREATOR.createFromParcel(escrito(estado))).currentTab);
    }

    @Test
    public void theDeferredCallsRunTheirManagersPendingWorkAndPopItsBackStack()
    {
        FragmentManager manager = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        FragmentManagerImpl impl = new FragmentManagerImpl(manager);
        // Uses the support Fragment by full name because Fragment here means this package's class.
        // commit returns the back-stack entry's id, which is used later to pop from it.
        int primera = manager.beginTransaction().add(new android.support.v4.app.Fragment(), "uno").addToBackStack(null).commit();
        // commit only schedules the transaction, so the fragment is absent until the pending work
        // runs.
        assertNull(manager.findFragmentByTag("uno"));
        new DeferredCall(impl).run();
        assertNotNull(manager.findFragmentByTag("uno"));
        manager.beginTransaction().add(new android.support.v4.app.Fragment(), "dos").addToBackStack(null).commit();
        new DeferredCall(impl).run();
        assertEquals(2, manager.getBackStackEntryCount());
        // Popping inclusively from the first entry's id removes both entries and the fragment
        // "uno".
        new DeferredCallWithArgs(impl, primera, FragmentManager.POP_BACK_STACK_INCLUSIVE).run();
        assertEquals(0, manager.getBackStackEntryCount());
        assertNull(manager.findFragmentByTag("uno"));
    }
}
