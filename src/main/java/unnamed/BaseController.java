/*
 * Abstract contract for looking up fragments by string, resizing, reporting readiness and
 * returning the current session.
 */
package unnamed;

public abstract class BaseController
{

    public abstract Fragment find(String s);

    public abstract void resize(int w, int h);
    
    public abstract boolean isReady();
    
    public abstract Session getCurrent();
}
