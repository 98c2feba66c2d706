/*
 * Saved view state that adds the current tab's string to the parent's saved state. writeToParcel
 * writes the parent's state before the tab, and the Parcel constructor reads them back in that
 * same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TabHostSavedState extends android.view.View.BaseSavedState
{

    public TabHostSavedState(Parcelable parcelable)
    {
        super(parcelable);
    }

    public final String toString()
    {
        // The hex identity hash separates instances in debug output.
        return "FragmentTabHost.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " curTab=" + currentTab + "}";
    }

    public final void writeToParcel(Parcel parcel, int flags)
    {
        super.writeToParcel(parcel, flags);
        parcel.writeString(currentTab);
    }

    TabHostSavedState(Parcel parcel)
    {
        super(parcel);
        currentTab = parcel.readString();
    }

    public static final Parcelable.Creator CREATOR = new TabHostSavedStateCreator();

    public String currentTab;

}
