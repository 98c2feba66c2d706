package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

/**
 * Fragment whose state FragmentState saves and restores: index, hidden, container and view ids,
 * tag, detached, added, arguments, saved state, created from a layout, and its activity's
 * fragment manager.
 */
public class Fragment
{
    int f;
    boolean o;
    int w;
    int x;
    String y;
    boolean B;
    boolean A;
    Bundle h;
    Bundle d;
    boolean q;
    FragmentManager s;

    /**
     * Crea una instancia de la clase indicada, que ha de tener un constructor público sin
     * argumentos, con los argumentos dados.
     */
    static Fragment a(Context context, String className, Bundle arguments)
    {
        try
        {
            Fragment fragment = (Fragment) Class.forName(className, true, context.getClassLoader())
                    .getDeclaredConstructor().newInstance();
            fragment.h = arguments;
            return fragment;
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
    }

    /**
     * Asigna el índice del fragmento.
     */
    final void a(int index, Fragment parent)
    {
        f = index;
    }
}
