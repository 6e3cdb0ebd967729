/*
 * Fixes describeContents at 0 for every subclass, reporting no special contents such as file
 * descriptors.
 */
package app.parcel2;

public abstract class ParcelableBase implements SafeParcelable
{
    @Override
    public final int describeContents()
    {
        return 0;
    }
}
