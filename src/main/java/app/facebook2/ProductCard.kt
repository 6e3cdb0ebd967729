/*
 * Models a product card laid out either vertically or horizontally, both wrapping a ProductContent
 * and made Parcelable by hand. Each subclass writes only its content to the parcel, with no tag
 * for the layout, so a reader must use the matching subclass CREATOR to restore it. Equality
 * depends on both the content and the concrete subclass.
 */
package app.facebook2

import android.os.Parcel
import android.os.Parcelable

sealed class ProductCard(
    open val productContent: ProductContent,
) : Parcelable {
    class VerticalProductCard(
        override val productContent: ProductContent,
    ) : ProductCard(productContent) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VerticalProductCard> = object : Parcelable.Creator<VerticalProductCard> {
                // Reads back exactly what writeToParcel wrote, so the two must keep the same field
                // order through ProductContent.
                override fun createFromParcel(source: Parcel) = VerticalProductCard(ProductContent.CREATOR.createFromParcel(source))
                override fun newArray(size: Int) = arrayOfNulls<VerticalProductCard?>(size)
            }
        }

        /**
         * The javaClass check makes a vertical and a horizontal card with equal content unequal,
         * even though their hash codes match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as VerticalProductCard

            if (productContent != other.productContent) return false

            return true
        }

        override fun hashCode(): Int {
            return productContent.hashCode()
        }

        override fun toString(): String {
            return "VerticalProductCard(productContent=$productContent)"
        }

        /**
         * Zero declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Delegates all writing to ProductContent; nothing in the parcel marks the card as
            // vertical.
            productContent.writeToParcel(dest, flags)
        }
    }

    class HorizontalProductCard(
        override val productContent: ProductContent,
    ) : ProductCard(productContent) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HorizontalProductCard> = object : Parcelable.Creator<HorizontalProductCard> {
                override fun createFromParcel(source: Parcel): HorizontalProductCard {
                    return HorizontalProductCard(ProductContent.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<HorizontalProductCard?> {
                    return arrayOfNulls<HorizontalProductCard?>(size)
                }
            }
        }

        /**
         * Uses the same content-plus-class equality as VerticalProductCard.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as HorizontalProductCard

            if (productContent != other.productContent) return false

            return true
        }

        override fun hashCode(): Int {
            return productContent.hashCode()
        }

        override fun toString(): String {
            return "HorizontalProductCard(productContent=$productContent)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // As with VerticalProductCard, only the content is written, and this class's CREATOR
            // reads it back.
            productContent.writeToParcel(dest, flags)
        }
    }
}
