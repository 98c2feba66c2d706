package unnamed;

import android.support.v4.app.FragmentManager;

/**
 * Runs the work that DeferredCall and DeferredCallWithArgs defer on a support FragmentManager.
 */
final class FragmentManagerImpl
{
    private final FragmentManager manager;

    FragmentManagerImpl(FragmentManager fragmentManager)
    {
        manager = fragmentManager;
    }

    /**
     * Runs the pending transactions.
     */
    final boolean executePendingTransactions()
    {
        return manager.executePendingTransactions();
    }

    /**
     * Pops the back stack down to the entry named, or else to the one with the id given.
     */
    final boolean popBackStackImmediate(String name, int id, int flags)
    {
        return name != null ? manager.popBackStackImmediate(name, flags)
                : manager.popBackStackImmediate(id, flags);
    }
}
