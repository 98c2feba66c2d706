/*
 * Rebuilds FragmentState objects from a Parcel and allocates FragmentState arrays, as the
 * Parcelable.Creator contract requires.
 */
package unnamed;

import android.os.Parcel;

final class FragmentStateCreator
    implements android.os.Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new FragmentState(parcel);
    }

    public final Object[] newArray(int size)
    {
        return new FragmentState[size];
    }
}
