/*
 * Carries a list of TV model alternatives for AR, and which one starts selected, between Android
 * components as a Parcelable. The base ARInput and its two data subclasses, GenericInput and
 * ProductInput, each have their own parcel layout and CREATOR. Each CREATOR must read the fields
 * in exactly the order its writeToParcel wrote them. The subclasses narrow alternatives to one
 * kind of alternative and write the elements without a type tag, while the base writes each
 * element with its runtime class. analyticsContext builds the analytics data for the selected
 * alternative and adds a product id only for ProductInput.
 */
package eu.telmetix.shop.augmentedreality

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import eu.telmetix.shop.analytics.client.event.firebase.AREvent
import television.TelevisionTypeMapper

@Keep
/**
 * Input for the product model to be opened in AR.
 *
 * @property initialIndex The index in [alternatives] that should become the initial selection.
 * @property alternatives Alternative product models that needs to be loaded.
 */
open class ARInput(
    open val initialIndex: Int,
    open val alternatives: List<TelevisionAlternative>
) : Parcelable {

    /**
     * Analytics context for the current model in AR.
     */
    val analyticsContext: AREvent.Context?
        get() = when {
            // A negative index means nothing is selected, so no context is reported; an index at
            // or past alternatives.size makes the lookup below throw IndexOutOfBoundsException.
            initialIndex < 0 -> null
            // The is-check smart-casts this to ProductInput, so alternatives is its list of
            // ProductTelevisionAlternative and productId can be read; the result matches that
            // alternative's own analyticsContext.
            this is ProductInput -> alternatives[initialIndex].run {
                AREvent.Context(
                    productId = productId,
                    screenSizeInInches = screenDiagonalSize.inch,
                    type = TelevisionTypeMapper.toAnalyticsType(televisionType)
                )
            }
            else -> alternatives[initialIndex].run {
                // Any other input, including GenericInput and a plain ARInput read back by the
                // base CREATOR, reports only size and type.
                AREvent.Context(
                    screenSizeInInches = screenDiagonalSize.inch,
                    type = TelevisionTypeMapper.toAnalyticsType(televisionType)
                )
            }
        }

    /**
     * Generic model input for AR.
     */
    data class GenericInput(
        override val initialIndex: Int,
        override val alternatives: ArrayList<TelevisionAlternative.GenericTelevisionAlternative>
    ) : ARInput(initialIndex, alternatives) {

        /** As the AR loading screen builds it. */
        constructor(selectedAlternativeIndex: Int, alternatives: List<TelevisionAlternative.GenericTelevisionAlternative>) :
            this(selectedAlternativeIndex, ArrayList(alternatives))

        override fun describeContents() = 0

        override fun toString(): String =
            "Generic(initialIndex=$initialIndex, alternatives=$alternatives)"

        /**
         * Writes the index, the count and then each alternative's own fields without a class name;
         * the reader can rebuild them because every element here is a
         * GenericTelevisionAlternative.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(initialIndex)
            dest.writeInt(alternatives.size)
            for (alternative in alternatives) {
                alternative.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GenericInput> = object :
                Parcelable.Creator<GenericInput> {
                override fun createFromParcel(source: Parcel): GenericInput {
                    val initialIndex = source.readInt()
                    // The count written before the elements tells how many to read; a count of 3
                    // reads exactly three alternatives and leaves the parcel positioned just after
                    // them.
                    val size = source.readInt()
                    val alternatives = ArrayList<TelevisionAlternative.GenericTelevisionAlternative>(size)
                    repeat(size) {
                        alternatives.add(
                            TelevisionAlternative.GenericTelevisionAlternative.CREATOR.createFromParcel(source)
                        )
                    }
                    return GenericInput(initialIndex, alternatives)
                }

                override fun newArray(size: Int): Array<GenericInput?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Product model input for AR.
     *
     * @param screenTextureUrl URL of the screen texture.
     * @param isGenericModel Whether this is a generic model.
     */
    data class ProductInput(
        val screenTextureUrl: String?,
        override val initialIndex: Int,
        override val alternatives: ArrayList<TelevisionAlternative.ProductTelevisionAlternative>,
        val isGenericModel: Boolean
    ) : ARInput(initialIndex, alternatives) {

        /** As the AR loading screen builds it: the model's screen texture and whether its model is a generic one. */
        constructor(
            modelShapeUrl: String?,
            selectedAlternativeIndex: Int,
            alternatives: List<TelevisionAlternative.ProductTelevisionAlternative>,
            lowQualityDeviceAlternative: Boolean
        ) : this(modelShapeUrl, selectedAlternativeIndex, ArrayList(alternatives), lowQualityDeviceAlternative)

        override fun describeContents() = 0

        override fun toString(): String =
            "Product(screenTextureUrl=$screenTextureUrl, initialIndex=$initialIndex, " +
                "alternatives=$alternatives, isGenericModel=$isGenericModel)"

        /**
         * Field order is the nullable texture URL, the index, the count, the alternatives, then
         * the flag as an Int; createFromParcel follows this order, so a new field must be read at
         * the same place it is written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(screenTextureUrl)
            dest.writeInt(initialIndex)
            dest.writeInt(alternatives.size)
            for (alternative in alternatives) {
                alternative.writeToParcel(dest, flags)
            }
            // The Boolean is stored as 1 or 0; the reader maps any non-zero value back to true.
            dest.writeInt(if (isGenericModel) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductInput> = object :
                Parcelable.Creator<ProductInput> {
                override fun createFromParcel(source: Parcel): ProductInput {
                    // readString may return null, which matches the nullable screenTextureUrl that
                    // writeString stored.
                    val screenTextureUrl = source.readString()
                    val initialIndex = source.readInt()
                    val size = source.readInt()
                    val alternatives = ArrayList<TelevisionAlternative.ProductTelevisionAlternative>(size)
                    repeat(size) {
                        alternatives.add(
                            TelevisionAlternative.ProductTelevisionAlternative.CREATOR.createFromParcel(source)
                        )
                    }
                    val isGenericModel = source.readInt() != 0
                    return ProductInput(screenTextureUrl, initialIndex, alternatives, isGenericModel)
                }

                override fun newArray(size: Int): Array<ProductInput?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * This layout applies only to a plain ARInput, because both data subclasses override it with
     * their own layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(initialIndex)
        dest.writeInt(alternatives.size)
        // Written with their runtime type, as an alternative may be any subclass.
        for (alternative in alternatives) {
            dest.writeParcelable(alternative, flags)
        }
    }

    /**
     * Zero, since nothing written holds a file descriptor.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ARInput> = object : Parcelable.Creator<ARInput> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): ARInput {
                val initialIndex = source.readInt()
                val size = source.readInt()
                // The list is built as nullable because readParcelable returns a nullable type,
                // and it is cast unchecked to non-null elements below, which the suppression
                // covers.
                val alternatives = ArrayList<TelevisionAlternative?>(size)
                repeat(size) {
                    // readParcelable reads the class name that writeParcelable stored and uses
                    // that class's CREATOR, so a Generic or Product alternative comes back as its
                    // own subclass; the ARInput class loader resolves that name.
                    alternatives.add(source.readParcelable(ARInput::class.java.classLoader))
                }
                // This always yields the base ARInput, never GenericInput or ProductInput, which
                // are read only through their own CREATORs.
                return ARInput(initialIndex, alternatives as List<TelevisionAlternative>)
            }

            override fun newArray(size: Int): Array<ARInput?> = arrayOfNulls(size)
        }
    }
}
