package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

/**
 * Fragment whose state FragmentState saves and restores: index, hidden, container and view ids,
 * tag, detached, added, arguments, saved state, whether it was restored from that state, and its
 * activity's fragment manager.
 */
public class Fragment
{
    int index;
    boolean hidden;
    int containerId;
    int viewId;
    String tag;
    boolean detached;
    boolean added;
    Bundle arguments;
    Bundle savedState;
    boolean restored;
    FragmentManager fragmentManager;

    /**
     * Crea una instancia de la clase indicada, que ha de tener un constructor público sin
     * argumentos, con los argumentos dados.
     */
    static Fragment instantiate(Context context, String className, Bundle arguments)
    {
        try
        {
            Fragment fragment = (Fragment) Class.forName(className, true, context.getClassLoader())
                    .getDeclaredConstructor().newInstance();
            fragment.arguments = arguments;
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
    final void setIndex(int index, Fragment parent)
    {
        this.index = index;
    }
}
