/*
 * Holds a fragment's identity and layout fields so they can be written to a Parcel and later
 * turned back into a fragment. One constructor copies the fields from a live fragment and the
 * other reads them from a Parcel. writeToParcel and the Parcel constructor must keep the same
 * field order. instantiate rebuilds the fragment once, restores the copied fields and any saved
 * state onto it, and caches the result.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;

final class FragmentState
    implements Parcelable
{

    /**
     * savedState is not copied here, so it stays null unless code in this package assigns it
     * before the object is parcelled.
     */
    public FragmentState(Fragment fragment)
    {
        className = fragment.getClass().getName();
        index = fragment.index;
        hidden = fragment.hidden;
        containerId = fragment.containerId;
        viewId = fragment.viewId;
        tag = fragment.tag;
        detached = fragment.detached;
        added = fragment.added;
        arguments = fragment.arguments;
    }

    /**
     * The fields are read back in the exact order writeToParcel writes them; each boolean comes
     * back true for any nonzero int, so the 1 written for true reads back as true.
     */
    public FragmentState(Parcel parcel)
    {
        className = parcel.readString();
        index = parcel.readInt();
        hidden = parcel.readInt() != 0;
        containerId = parcel.readInt();
        viewId = parcel.readInt();
        tag = parcel.readString();
        detached = parcel.readInt() != 0;
        added = parcel.readInt() != 0;
        arguments = parcel.readBundle();
        savedState = parcel.readBundle();
    }

    /**
     * Returns the cached fragment on every later call, so the arguments and state passed the first
     * time are the only ones used.
     */
    public final Fragment instantiate(FragmentActivity fragmentactivity, Fragment parent)
    {
        if(instance != null)
        {
            return instance;
        }
        if(arguments != null)
        {
            // The activity's class loader is set on the bundle before it is unparcelled, so
            // Parcelable classes from the app inside it can be resolved.
            arguments.setClassLoader(fragmentactivity.getClassLoader());
        }
        instance = Fragment.instantiate(fragmentactivity, className, arguments);
        if(savedState != null)
        {
            savedState.setClassLoader(fragmentactivity.getClassLoader());
            instance.savedState = savedState;
        }
        instance.setIndex(index, parent);
        instance.hidden = hidden;
        // Marks the rebuilt fragment as restored rather than newly created.
        instance.restored = true;
        instance.containerId = containerId;
        instance.viewId = viewId;
        instance.tag = tag;
        instance.detached = detached;
        instance.added = added;
        instance.fragmentManager = fragmentactivity.getSupportFragmentManager();
        return instance;
    }

    public final int describeContents()
    {
        return 0;
    }

    /**
     * Booleans are written as 1 or 0, and both bundles may be null.
     */
    public final void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(className);
        parcel.writeInt(index);
        parcel.writeInt(hidden ? 1 : 0);
        parcel.writeInt(containerId);
        parcel.writeInt(viewId);
        parcel.writeString(tag);
        parcel.writeInt(detached ? 1 : 0);
        parcel.writeInt(added ? 1 : 0);
        parcel.writeBundle(arguments);
        parcel.writeBundle(savedState);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new FragmentStateCreator();
    private Bundle arguments;
    private int containerId;
    private String className;
    private boolean hidden;
    private int index;
    private int viewId;
    private boolean added;
    private boolean detached;
    private String tag;
    /**
     * Fragment rebuilt by instantiate; while it is null the next call builds a new one.
     */
    Fragment instance;
    Bundle savedState;
}
