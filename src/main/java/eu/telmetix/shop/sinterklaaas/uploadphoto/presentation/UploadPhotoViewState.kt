/*
 * Holds the upload screen's render state and turns it into a Parcel and back by hand. The outer
 * state writes its four values in a fixed order and the CREATOR companion reads them back in that
 * same order, so the two sides must change together. The email variant is written as a nested
 * Parcelable, so each EmailContent subtype carries its own creator, which the read side finds
 * through the class loader.
 */
package eu.telmetix.shop.sinterklaaas.uploadphoto.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import eu.telmetix.designsystem.atoms.button.ButtonViewState
import java.io.File

@Keep
data class UploadPhotoViewState(val emailContent: EmailContent, val file: File?, val submitButtonViewState: ButtonViewState, val checkboxViewState: Boolean) : Parcelable {
    override fun describeContents(): Int { return 0 }

    /**
     * Field order here is the parcel format: email content, then file, then button state, then
     * checkbox. createFromParcel depends on exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(emailContent, flags)
        parcel.writeSerializable(file)
        parcel.writeParcelable(submitButtonViewState, flags)
        // The Boolean is stored as an int, so true becomes 1 and false becomes 0; on reading, any
        // non-zero value counts as true.
        parcel.writeInt(if (checkboxViewState) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UploadPhotoViewState> {
        override fun createFromParcel(parcel: Parcel): UploadPhotoViewState {
            // Both nested parcelables are required; the !! turns a null read into a
            // NullPointerException instead of a partly built state.
            return UploadPhotoViewState(
                parcel.readParcelable(UploadPhotoViewState::class.java.classLoader)!!,
                parcel.readSerializable() as File?,
                parcel.readParcelable(UploadPhotoViewState::class.java.classLoader)!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<UploadPhotoViewState?> {
            return arrayOfNulls(size)
        }
    }

    sealed class EmailContent : Parcelable {
        data class EmailContentAddress(val email: String) : EmailContent() {
            override fun describeContents(): Int { return 0 }

            override fun toString(): String = "Content(email=$email)"

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(email)
            }

            companion object CREATOR : Parcelable.Creator<EmailContentAddress> {
                override fun createFromParcel(parcel: Parcel): EmailContentAddress {
                    return EmailContentAddress(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<EmailContentAddress?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object EmailContentNone : EmailContent() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
            override fun describeContents(): Int { return 0 }
            @JvmField val CREATOR = object : Parcelable.Creator<EmailContentNone> {

                // Each singleton writes one int and its creator reads that int back, so later
                // reads stay at the right place in the parcel, then returns the shared object
                // instead of a new one.
                override fun createFromParcel(parcel: Parcel): EmailContentNone? {
                    parcel.readInt()
                    return EmailContentNone
                }

                override fun newArray(size: Int): Array<EmailContentNone?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object EmailContentPending : EmailContent() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
            override fun describeContents(): Int { return 0 }
            @JvmField val CREATOR = object : Parcelable.Creator<EmailContentPending> {

                override fun createFromParcel(parcel: Parcel): EmailContentPending? {
                    parcel.readInt()
                    return EmailContentPending
                }

                override fun newArray(size: Int): Array<EmailContentPending?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
