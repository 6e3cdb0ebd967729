/*
 * Models the content phase of the my-information screen as a closed set of states that can be
 * stored in a Bundle. The four stateless variants are singletons whose parcels carry one int
 * marker and whose creators return that same instance, so checks like content == Initial in the
 * fragment still hold after a restore. Loading alone carries data: the url to load.
 */
package eu.telmetix.shop.presentation.gartatec.myinformation

import android.os.Parcel
import android.os.Parcelable

sealed class MyInformationContent : Parcelable {

    object Error : MyInformationContent() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            // The written int is only a marker; createFromParcel reads it back so the parcel's
            // read position matches what was written.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                parcel.readInt()
                // Returning the object itself, not a new instance, keeps identity-based when and
                // == checks valid after unparcelling.
                return MyInformationContent.Error
            }
            override fun newArray(p0: Int): Array<MyInformationContent.Error?> = arrayOfNulls(p0)
        }
    }

    object Initial : MyInformationContent() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<Initial> = object : Parcelable.Creator<Initial> {
            override fun createFromParcel(parcel: Parcel): Initial {
                parcel.readInt()
                return MyInformationContent.Initial
            }
            override fun newArray(p0: Int): Array<MyInformationContent.Initial?> = arrayOfNulls(p0)
        }
    }

    object Empty : MyInformationContent() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<Empty> = object : Parcelable.Creator<Empty> {
            override fun createFromParcel(parcel: Parcel): Empty {
                parcel.readInt()
                return MyInformationContent.Empty
            }
            override fun newArray(p0: Int): Array<MyInformationContent.Empty?> = arrayOfNulls(p0)
        }
    }

    object Content : MyInformationContent() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                parcel.readInt()
                return MyInformationContent.Content
            }
            override fun newArray(p0: Int): Array<MyInformationContent.Content?> = arrayOfNulls(p0)
        }
    }

    /**
     * Only url is written, so a Loading restored from a parcel equals the original under
     * data-class equality.
     */
    data class Loading(val url: String) : MyInformationContent() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
                override fun createFromParcel(parcel: Parcel): Loading =
                    MyInformationContent.Loading(parcel.readString()!!)
                override fun newArray(p0: Int): Array<MyInformationContent.Loading?> = arrayOfNulls(p0)
            }
        }
    }
}
