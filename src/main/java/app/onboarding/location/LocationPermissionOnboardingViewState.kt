/*
 * Parcelable screen state holding one nullable deeplink string. writeToParcel writes only that
 * string, and ViewStateCreator reads it back with a single readString, so writes and reads must
 * stay in the same order if fields are added. The static CREATOR field is where Android's
 * parceling finds the creator.
 */
package app.onboarding.location

import android.os.Parcel
import android.os.Parcelable

internal data class LocationPermissionOnboardingViewState(
    val deeplinkData: String? = null,
) : Parcelable {

    class ViewStateCreator : Parcelable.Creator<LocationPermissionOnboardingViewState> {
        override fun createFromParcel(parcel: Parcel): LocationPermissionOnboardingViewState =
            LocationPermissionOnboardingViewState(
                parcel.readString()
            )

        override fun newArray(size: Int): Array<LocationPermissionOnboardingViewState?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deeplinkData)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationPermissionOnboardingViewState> = ViewStateCreator()
    }
}
