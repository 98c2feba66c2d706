package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;

/**
 * Runs the work that DeferredCall and DeferredCallWithArgs defer on a support FragmentManager.
 */
final class FragmentManagerImpl
{
    /**
     * The host of the fragments, whose handler runs on the main thread.
     */
    static final class Host
    {
        final Handler handler = new Handler(Looper.getMainLooper());
    }

    final Host e = new Host();

    private final FragmentManager manager;

    FragmentManagerImpl(FragmentManager fragmentManager)
    {
        manager = fragmentManager;
    }

    /**
     * Runs the pending transactions.
     */
    final boolean d()
    {
        return manager.executePendingTransactions();
    }

    /**
     * Pops the back stack down to the entry named, or else to the one with the id given.
     */
    final boolean a(String name, int id, int flags)
    {
        return name != null ? manager.popBackStackImmediate(name, flags)
                : manager.popBackStackImmediate(id, flags);
    }
}
