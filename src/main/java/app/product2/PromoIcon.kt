/*
 * Models the promotional badge a product can show as a closed set: five stateless singleton
 * objects plus Image and Text variants that carry data. Every variant implements Parcelable by
 * hand with its own CREATOR, so a Parcel reader must use the creator of the exact variant. The
 * singletons write one placeholder int and read it back only to keep the parcel position in step,
 * then return the same instance. Image and Text write their strings and rebuild a new value from
 * them in the same order.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

sealed class PromoIcon : Parcelable {

    object NoneIcon : PromoIcon() {

        @JvmField
        val CREATOR: Parcelable.Creator<NoneIcon> = NoneIconCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Every singleton writes this same value, so the int does not say which icon it was;
            // the creator used to read it decides that.
            dest.writeInt(1)
        }

        class NoneIconCreator : Parcelable.Creator<NoneIcon> {

            override fun createFromParcel(parcel: Parcel) : NoneIcon {
                // The value is thrown away, but it must still be read so that whatever follows in
                // the parcel starts at the right position.
                parcel.readInt()
                // Returning the object itself keeps a single NoneIcon instance, so identity checks
                // and when branches still match after a round trip.
                return NoneIcon
            }

            override fun newArray(size: Int): Array<NoneIcon?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ClearanceIcon : PromoIcon() {

        @JvmField
        val CREATOR: Parcelable.Creator<ClearanceIcon> = ClearanceIconCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class ClearanceIconCreator : Parcelable.Creator<ClearanceIcon> {

            override fun createFromParcel(parcel: Parcel) : ClearanceIcon {
                parcel.readInt()
                return ClearanceIcon
            }

            override fun newArray(size: Int): Array<ClearanceIcon?> {
                return arrayOfNulls(size)
            }
        }
    }

    object NewIcon : PromoIcon() {

        @JvmField
        val CREATOR: Parcelable.Creator<NewIcon> = NewIconCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class NewIconCreator : Parcelable.Creator<NewIcon> {

            override fun createFromParcel(parcel: Parcel) : NewIcon {
                parcel.readInt()
                return NewIcon
            }

            override fun newArray(size: Int): Array<NewIcon?> {
                return arrayOfNulls(size)
            }
        }
    }

    object BestsellerIcon : PromoIcon() {

        @JvmField
        val CREATOR: Parcelable.Creator<BestsellerIcon> = BestsellerIconCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class BestsellerIconCreator : Parcelable.Creator<BestsellerIcon> {

            override fun createFromParcel(parcel: Parcel) : BestsellerIcon {
                parcel.readInt()
                return BestsellerIcon
            }

            override fun newArray(size: Int): Array<BestsellerIcon?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ExclusiveIcon : PromoIcon() {

        @JvmField
        val CREATOR: Parcelable.Creator<ExclusiveIcon> = ExclusiveIconCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class ExclusiveIconCreator : Parcelable.Creator<ExclusiveIcon> {

            override fun createFromParcel(parcel: Parcel) : ExclusiveIcon {
                parcel.readInt()
                return ExclusiveIcon
            }

            override fun newArray(size: Int): Array<ExclusiveIcon?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Image(
        val imageId: String,
        val imageUrl: String?
    ) : PromoIcon() {

        /**
         * The data variants keep CREATOR in a companion object so that it becomes a static field
         * of Image; the singletons hold it directly instead.
         */
        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Image> = ImageCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // imageId is written first and imageUrl second, and createFromParcel reads them in
            // that order; writeString also accepts the null imageUrl.
            dest.writeString(imageId)
            dest.writeString(imageUrl)
        }

        class ImageCreator : Parcelable.Creator<Image> {

            override fun createFromParcel(parcel: Parcel) : Image {
                // The !! throws if imageId is read back as null, because the constructor needs a
                // non-null id.
                return Image(
                    imageId = parcel.readString()!!,
                    imageUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Text(
        val text: String
    ) : PromoIcon() {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Text> = TextCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
        }

        class TextCreator : Parcelable.Creator<Text> {

            /**
             * Reads the single string that writeToParcel wrote; a null there fails on !! because
             * text is non-null.
             */
            override fun createFromParcel(parcel: Parcel) : Text {
                return Text(
                    text = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Text?> {
                return arrayOfNulls(size)
            }
        }
    }
}
