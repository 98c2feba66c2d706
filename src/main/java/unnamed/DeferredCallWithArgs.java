package unnamed;

import android.os.Handler;

final class DeferredCallWithArgs
    implements Runnable
{

    DeferredCallWithArgs(FragmentManagerImpl fragmentmanagerimpl, int i, int j)
    {
        owner = fragmentmanagerimpl;
        index = i;
        count = j;
    }

    public final void run()
    {
    	Handler handler = owner.e.handler;
    	owner.a(null, index, count);
    }

    private int count;
    private int index;
    private FragmentManagerImpl owner;
}
