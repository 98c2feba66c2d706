package unnamed;

import android.os.Parcel;

/**
 * Parcelable creator that rebuilds TabHostSavedState from a Parcel and makes arrays of that type.
 */
final class TabHostSavedStateCreator
    implements android.os.Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new TabHostSavedState(parcel);
    }

    public final Object[] newArray(int size)
    {
        // Returns an array of the requested size with every slot null.
        return new TabHostSavedState[size];
    }
}
