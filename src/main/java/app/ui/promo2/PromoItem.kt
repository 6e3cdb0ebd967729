/*
 * Defines the parcelable promo states: three singletons, Shown, Dismissed and Hidden, and three
 * data classes carrying one string each. Each type's CREATOR reads back exactly what its
 * writeToParcel wrote, so the two must change together to keep the parcel position aligned. The
 * singletons write and consume a single int and return the same instance, keeping identity checks
 * valid after a round trip, while the data classes rebuild an equal copy from their string.
 */
package app.ui.promo2

import android.os.Parcel
import android.os.Parcelable

sealed interface PromoItem : Parcelable {
    object Shown : PromoItem {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Shown> {
            override fun createFromParcel(parcel: Parcel): Shown {
                // Consumes the int written by writeToParcel below; its value is ignored.
                parcel.readInt()
                return Shown
            }

            override fun newArray(size: Int): Array<Shown?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            // The value 1 only fills the slot that createFromParcel reads back.
            out.writeInt(1)
        }
    }

    data class PromoLabel(
        val text: String,
    ) : PromoItem {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * unmarshalling looks up.
         */
        companion object CREATOR: Parcelable.Creator<PromoLabel?> {
            override fun createFromParcel(parcel: Parcel): PromoLabel? {
                // Throws NullPointerException if the parcel holds a null string at this position,
                // which writeToParcel never writes since text is non-null.
                return PromoLabel(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PromoLabel?> {
                return arrayOfNulls<PromoLabel?>(size)
            }
        }
    }

    data class PromoIcon(
        val url: String,
    ) : PromoItem {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }

        companion object CREATOR: Parcelable.Creator<PromoIcon?> {
            /**
             * Same single-string format as PromoLabel, so a null string here also throws.
             */
            override fun createFromParcel(parcel: Parcel): PromoIcon = PromoIcon(parcel.readString()!!)
            override fun newArray(size: Int): Array<PromoIcon?> = arrayOfNulls(size)
        }

    }

    data class PreorderPromoLabel(
        val text: String
    ) : PromoItem {
        companion object CREATOR: Parcelable.Creator<PreorderPromoLabel> {
            override fun createFromParcel(parcel: Parcel): PreorderPromoLabel {
                return PreorderPromoLabel(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PreorderPromoLabel?> {
                return arrayOfNulls(size)
            }

        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
        }
    }

    /**
     * Same one-int round trip as Shown.
     */
    object Dismissed: PromoItem {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Dismissed> {
            override fun createFromParcel(parcel: Parcel): Dismissed {
                parcel.readInt()
                return Dismissed
            }

            override fun newArray(size: Int): Array<Dismissed?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeInt(1)
        }
    }

    object Hidden: PromoItem {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Hidden> {
            override fun createFromParcel(parcel: Parcel): Hidden {
                parcel.readInt()
                return Hidden
            }

            override fun newArray(size: Int): Array<Hidden?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeInt(1)
        }
    }
}
