/*
 * Holds the eight sign-up form values and implements Parcelable by hand, so the whole set can
 * travel as a navigation argument. writeToParcel and the creator must agree on order: each string
 * is written and then read back in the same sequence, and reading assumes none of them is null.
 */
package eu.telmetix.shop.aprilfools.signup.ui.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CampaignSignUpFields(
    val firstName: String,
    val prefix: String,
    val lastName: String,
    val address: String,
    val postalCode: String,
    val houseNumber: String,
    val suffix: String,
    val email: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(prefix)
        dest.writeString(lastName)
        dest.writeString(address)
        dest.writeString(postalCode)
        dest.writeString(houseNumber)
        dest.writeString(suffix)
        dest.writeString(email)
    }

    class CampaignSignUpFieldsCreator : Parcelable.Creator<CampaignSignUpFields> {
        /**
         * Reads must follow the exact order of writeToParcel; swapping two lines would silently
         * put, for example, the postal code into the address field. A null string in the parcel
         * makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): CampaignSignUpFields = CampaignSignUpFields(
            firstName = parcel.readString()!!,
            prefix = parcel.readString()!!,
            lastName = parcel.readString()!!,
            address = parcel.readString()!!,
            postalCode = parcel.readString()!!,
            houseNumber = parcel.readString()!!,
            suffix = parcel.readString()!!,
            email = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<CampaignSignUpFields?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android's parcel code looks up
         * by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignSignUpFields> = CampaignSignUpFieldsCreator()
    }
}
