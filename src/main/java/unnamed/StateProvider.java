package unnamed;

public abstract interface StateProvider {

    public abstract boolean isActive();

    public abstract boolean isVisible();

    public abstract boolean isEnabled();

    public abstract boolean isChecked();

    public abstract StateProvider getParentState();

    public abstract StateProvider getRootState();

    public abstract boolean isLocked();

    public abstract Object getTag();

    public abstract String getTitle();

    public abstract LoaderInfo getLoader();

    public abstract MenuInfo getOptions();
    
}
