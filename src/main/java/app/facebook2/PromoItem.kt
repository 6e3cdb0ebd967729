/*
 * Defines the closed set of promo badges a product card can show, each able to write itself to a
 * Parcel. No variant writes a type tag of its own; variants are told apart because writeParcelable
 * stores the concrete class name, and that class's CREATOR then reads the payload back. In every
 * variant, the writer and its creator must keep the same sequence of values.
 */
package app.facebook2

import android.os.Parcel
import android.os.Parcelable
import app.factslogan.FactSloganData

sealed interface PromoItem : Parcelable {
    data class CoolbluesChoiceLabel(val factSloganData: FactSloganData) : PromoItem {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The fact-slogan variant delegates its whole payload to FactSloganData, so its reader
            // must call FactSloganData.CREATOR directly.
            factSloganData.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CoolbluesChoiceLabel> = CoolbluesChoiceLabelCreator()
        }

        class CoolbluesChoiceLabelCreator : Parcelable.Creator<CoolbluesChoiceLabel> {
            override fun createFromParcel(parcel: Parcel): CoolbluesChoiceLabel =
                CoolbluesChoiceLabel(FactSloganData.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<CoolbluesChoiceLabel?> = arrayOfNulls(size)
        }
    }

    data class PromoIcon(val url: String) : PromoItem {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The single string is read back with !!, so the url must not be null when written.
            dest.writeString(url)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PromoIcon> = PromoIconCreator()
        }

        class PromoIconCreator : Parcelable.Creator<PromoIcon> {
            override fun createFromParcel(parcel: Parcel): PromoIcon = PromoIcon(parcel.readString()!!)

            override fun newArray(size: Int): Array<PromoIcon?> = arrayOfNulls(size)
        }
    }

    data class PromoLabel(val text: String) : PromoItem {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PromoLabel> = PromoLabelCreator()
        }

        class PromoLabelCreator : Parcelable.Creator<PromoLabel> {
            override fun createFromParcel(parcel: Parcel): PromoLabel = PromoLabel(parcel.readString()!!)

            override fun newArray(size: Int): Array<PromoLabel?> = arrayOfNulls(size)
        }
    }

    object EmptyPromoLabel : PromoItem {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The object writes a placeholder int 1 only so that it has a payload; its creator
            // reads and discards that int, and the two must change together to keep the parcel
            // position aligned.
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<EmptyPromoLabel> = EmptyPromoLabelCreator()

        class EmptyPromoLabelCreator : Parcelable.Creator<EmptyPromoLabel> {
            override fun createFromParcel(parcel: Parcel): EmptyPromoLabel {
                parcel.readInt()
                // Restoring returns the existing singleton rather than a new instance, so identity
                // comparisons still hold after unparcelling.
                return EmptyPromoLabel
            }

            override fun newArray(size: Int): Array<EmptyPromoLabel?> = arrayOfNulls(size)
        }
    }

    data class PreorderPromoLabel(val text: String) : PromoItem {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PreorderPromoLabel> = PreorderPromoLabelCreator()
        }

        class PreorderPromoLabelCreator : Parcelable.Creator<PreorderPromoLabel> {
            /**
             * Like the other text labels, this reads back a single non-null string.
             */
            override fun createFromParcel(parcel: Parcel): PreorderPromoLabel =
                PreorderPromoLabel(parcel.readString()!!)

            override fun newArray(size: Int): Array<PreorderPromoLabel?> = arrayOfNulls(size)
        }
    }
}
