package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TabHostSavedState extends android.view.View.BaseSavedState
{

    public TabHostSavedState(Parcelable parcelable)
    {
        super(parcelable);
    }

    public final String toString()
    {
        return (new StringBuilder()).append("FragmentTabHost.SavedState{").append(Integer.toHexString(System.identityHashCode(this))).append(" curTab=").append(currentTab).append("}").toString();
    }

    public final void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeString(currentTab);
    }

    private TabHostSavedState(Parcel parcel)
    {
        super(parcel);
        currentTab = parcel.readString();
    }

    TabHostSavedState(Parcel parcel, byte byte0)
    {
        this(parcel);
    }

    public static final Parcelable.Creator CREATOR = new TabHostSavedStateCreator();

    public String currentTab;

}
