/*
 * Runnable that pops the back stack of the given manager right away, using the id and flags it
 * captured when it was built.
 */
package unnamed;

final class DeferredCallWithArgs
    implements Runnable
{

    DeferredCallWithArgs(FragmentManagerImpl fragmentmanagerimpl, int id, int flags)
    {
        owner = fragmentmanagerimpl;
        this.id = id;
        this.flags = flags;
    }

    public final void run()
    {
    	// The null name means the pop is chosen only by the stored id and flags.
    	owner.popBackStackImmediate(null, id, flags);
    }

    private int flags;
    private int id;
    private FragmentManagerImpl owner;
}
