/*
 * Page states that MyDiscountsFragment renders and saves in its instance-state Bundle, which is
 * why each one is Parcelable. Each object state writes one int, and its creator reads and discards
 * that int, then returns the same singleton. Restored values therefore still compare equal with ==
 * and match the fragment's when branches. Loading is the only state with data: the URL to load.
 */
package eu.telmetix.shop.presentation.gartatec.mydiscounts

import android.os.Parcel
import android.os.Parcelable

sealed class MyDiscountsPageState : Parcelable {

    object Initial : MyDiscountsPageState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The creator reads this int back, so reads stay in step with what was written.
            dest.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<Initial> =
            object : Parcelable.Creator<Initial> {
                override fun createFromParcel(source: Parcel): Initial {
                    source.readInt()
                    return Initial
                }

                override fun newArray(size: Int): Array<Initial?> = arrayOfNulls(size)
            }
    }

    data class Loading(val url: String) : MyDiscountsPageState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(url)
        }

        /**
         * A companion object named CREATOR gives Loading the static CREATOR field that Parcelable
         * needs.
         */
        companion object CREATOR : Parcelable.Creator<Loading> {
            /**
             * The !! throws if the parcel holds a null string; url is non-null when written, so a
             * parcel from writeToParcel always has one.
             */
            override fun createFromParcel(parcel: Parcel): Loading = Loading(parcel.readString()!!)

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    object Loaded : MyDiscountsPageState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<Loaded> =
            object : Parcelable.Creator<Loaded> {
                override fun createFromParcel(source: Parcel): Loaded {
                    source.readInt()
                    return Loaded
                }

                override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
            }
    }

    object Idle : MyDiscountsPageState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<Idle> =
            object : Parcelable.Creator<Idle> {
                override fun createFromParcel(source: Parcel): Idle {
                    source.readInt()
                    return Idle
                }

                override fun newArray(size: Int): Array<Idle?> = arrayOfNulls(size)
            }
    }

    object Failed : MyDiscountsPageState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<Failed> =
            object : Parcelable.Creator<Failed> {
                override fun createFromParcel(source: Parcel): Failed {
                    source.readInt()
                    return Failed
                }

                override fun newArray(size: Int): Array<Failed?> = arrayOfNulls(size)
            }
    }
}
