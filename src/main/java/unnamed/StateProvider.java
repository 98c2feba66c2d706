/*
 * Read-only view of an element's flags, its parent and root states, tag, title, loader and
 * options.
 */
package unnamed;

public interface StateProvider {

    boolean isActive();

    boolean isVisible();

    boolean isEnabled();

    boolean isChecked();

    StateProvider getParentState();

    StateProvider getRootState();

    boolean isLocked();

    Object getTag();

    String getTitle();

    LoaderInfo getLoader();

    MenuInfo getOptions();
    
}
