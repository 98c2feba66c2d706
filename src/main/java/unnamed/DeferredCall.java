/*
 * Runnable that runs the pending transactions of the manager it was built with.
 */
package unnamed;

final class DeferredCall
    implements Runnable
{

    /**
     * The manager is held for the object's lifetime and is used only when run is called.
     */
    DeferredCall(FragmentManagerImpl fragmentmanagerimpl)
    {
        target = fragmentmanagerimpl;
    }

    public final void run()
    {
    	target.executePendingTransactions();
    }

    private FragmentManagerImpl target;
}
