/*
 * Describes one TV model option for AR, with its screen size, type and model, as a Parcelable. A
 * generic variant is keyed by a slug and a product variant by a product id. Each class writes
 * size, type and model through their own writeToParcel, and the subclasses then append their
 * string. Each CREATOR reads these back in the same order using the matching creators.
 * analyticsContext turns size and type into analytics data, and the product variant adds its
 * product id.
 */
package eu.telmetix.shop.augmentedreality

import android.os.Parcel
import android.os.Parcelable
import eu.telmetix.shop.analytics.client.event.firebase.AREvent
import app.screensize.ScreenSizeViewState
import kotlinx.parcelize.parcelableCreator
import television.ModelUrls
import television.TelevisionModel
import television.TelevisionType
import television.TelevisionTypeMapper

/**
 * ARInput writes its elements with writeParcelable, so the runtime class name stored there decides
 * which CREATOR below rebuilds each one.
 */
open class TelevisionAlternative(
    open val screenDiagonalSize: ScreenSizeViewState,
    open val televisionType: TelevisionType,
    open val model: TelevisionModel
) : Parcelable {

    /**
     * Analytics context for the current model in AR.
     */
    internal open val analyticsContext: AREvent.Context
        get() = AREvent.Context(
            screenSizeInInches = screenDiagonalSize.inch,
            type = TelevisionTypeMapper.toAnalyticsType(televisionType)
        )

    /**
     * Generic model with a slug.
     */
    data class GenericTelevisionAlternative(
        override val screenDiagonalSize: ScreenSizeViewState,
        override val televisionType: TelevisionType,
        override val model: TelevisionModel,
        val slug: String
    ) : TelevisionAlternative(
        screenDiagonalSize,
        televisionType,
        model
    ) {
        /** As the AR loading screen builds it from its data. */
        constructor(diagonalSize: ScreenSizeViewState, type: TelevisionType, models: ModelUrls, slug: String) :
            this(diagonalSize, type, TelevisionModel(models.withStand, models.withoutStand), slug)

        // Zero, since none of the written fields is a file descriptor.
        override fun describeContents() = 0

        override fun toString(): String =
            "Generic(screenDiagonalSize=$screenDiagonalSize, televisionType=$televisionType, " +
                "model=$model, slug=$slug)"

        // Writes size, type, model and slug in that order, passing the first three to their own
        // writeToParcel; CREATOR must read the same sequence.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            screenDiagonalSize.writeToParcel(dest, flags)
            televisionType.writeToParcel(dest, flags)
            model.writeToParcel(dest, flags)
            dest.writeString(slug)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GenericTelevisionAlternative> = object :
                Parcelable.Creator<GenericTelevisionAlternative> {
                // parcelableCreator returns the creator that kotlinx.parcelize generates for
                // ScreenSizeViewState. The arguments are evaluated top to bottom, which matches
                // the write order. The !! throws NullPointerException if a null string was stored
                // where the slug belongs.
                override fun createFromParcel(part: Parcel): GenericTelevisionAlternative =
                    GenericTelevisionAlternative(
                        parcelableCreator<ScreenSizeViewState>().createFromParcel(part),
                        TelevisionType.CREATOR.createFromParcel(part),
                        TelevisionModel.CREATOR.createFromParcel(part),
                        part.readString()!!
                    )

                override fun newArray(size: Int): Array<GenericTelevisionAlternative?> =
                    arrayOfNulls(size)
            }
        }
    }

    /**
     * Product model with a product id.
     */
    data class ProductTelevisionAlternative(
        override val screenDiagonalSize: ScreenSizeViewState,
        override val televisionType: TelevisionType,
        override val model: TelevisionModel,
        val productId: String
    ) : TelevisionAlternative(
        screenDiagonalSize,
        televisionType,
        model
    ) {
        /** As the AR loading screen builds it from its data: an alternative is named by its product. */
        constructor(diagonalSize: ScreenSizeViewState, type: TelevisionType, models: ModelUrls, slug: String) :
            this(diagonalSize, type, TelevisionModel(models.withStand, models.withoutStand), slug)

        /**
         * The override adds the product id to what the base context carries;
         * ARInput.analyticsContext builds the same data for a ProductInput.
         */
        override val analyticsContext: AREvent.Context
            get() = AREvent.Context(
                productId = productId,
                screenSizeInInches = screenDiagonalSize.inch,
                type = TelevisionTypeMapper.toAnalyticsType(televisionType)
            )

        override fun describeContents() = 0

        override fun toString(): String =
            "Product(screenDiagonalSize=$screenDiagonalSize, televisionType=$televisionType, " +
                "model=$model, productId=$productId)"

        /**
         * This is the same layout as the generic variant, with the product id as the trailing
         * string in place of the slug.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            screenDiagonalSize.writeToParcel(dest, flags)
            televisionType.writeToParcel(dest, flags)
            model.writeToParcel(dest, flags)
            dest.writeString(productId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductTelevisionAlternative> = object :
                Parcelable.Creator<ProductTelevisionAlternative> {
                // Reads in write order; because productId is non-null, !! fails with
                // NullPointerException if the parcel holds a null string at that position.
                override fun createFromParcel(part: Parcel): ProductTelevisionAlternative =
                    ProductTelevisionAlternative(
                        parcelableCreator<ScreenSizeViewState>().createFromParcel(part),
                        TelevisionType.CREATOR.createFromParcel(part),
                        TelevisionModel.CREATOR.createFromParcel(part),
                        part.readString()!!
                    )

                override fun newArray(size: Int): Array<ProductTelevisionAlternative?> =
                    arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Writes only the three shared fields, with no trailing string; the subclasses override this,
     * so the layout is used only for plain TelevisionAlternative instances.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        screenDiagonalSize.writeToParcel(dest, flags)
        televisionType.writeToParcel(dest, flags)
        model.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelevisionAlternative> = object :
            Parcelable.Creator<TelevisionAlternative> {
            // Kotlin evaluates named arguments in the order they are written, so this call reads
            // size, type and model in the same sequence writeToParcel wrote them.
            override fun createFromParcel(part: Parcel): TelevisionAlternative = TelevisionAlternative(
                screenDiagonalSize = parcelableCreator<ScreenSizeViewState>().createFromParcel(part),
                televisionType = TelevisionType.CREATOR.createFromParcel(part),
                model = TelevisionModel.CREATOR.createFromParcel(part)
            )

            override fun newArray(size: Int): Array<TelevisionAlternative?> = arrayOfNulls(size)
        }
    }
}
