/*
 * Extends Parcelable and defines one shared string constant, NULL, for implementors.
 */
package app.parcel2;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable
{
    String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
