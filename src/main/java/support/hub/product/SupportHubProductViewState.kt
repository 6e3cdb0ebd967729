/*
 * The two nested types get their parcel code from @Parcelize, while the outer state writes itself
 * by hand in writeToParcel and reads itself back in CREATOR. Both sides must keep the same order
 * and encoding, because the parcel carries no field names.
 */
package support.hub.product

import android.os.Parcel
import android.os.Parcelable
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewInfoModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * The product hub's header: the product with its review average, its sub products and the manuals
 * of the product and its sub products. Written field by field, so ProductHubViewState.Content can
 * read it back with [CREATOR].
 */
data class SupportHubProductViewState(
    val productId: String,
    val name: String,
    val imageUrl: String,
    val reviewInfo: ReviewInfoModel.SimpleAverage?,
    val subProducts: List<SubRenbeBexProduct>,
    val manuals: List<RenbeBexProductManualViewState>,
) : Parcelable {

    @Parcelize
    data class SubRenbeBexProduct(
        val productId: String,
        val name: String,
        val imageUrl: String,
        val manual: RenbeBexProductManualViewState,
        val productType: String,
    ) : Parcelable

    @Parcelize
    data class RenbeBexProductManualViewState(
        val manualName: String,
        val manualUrl: String,
    ) : Parcelable

    override fun describeContents() = 0

    /** A review average is written behind a presence flag; the lists as counted entries. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(name)
        dest.writeString(imageUrl)
        // The flag comes first: a null average writes only 0 and the reader skips the average,
        // while any other value writes 1 followed by the average's own fields.
        reviewInfo?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // Each list is its size followed by its items; for example, two sub products write 2 and
        // then two records, which List(2) reads back.
        dest.writeInt(subProducts.size)
        subProducts.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(manuals.size)
        manuals.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SupportHubProductViewState> {
            override fun createFromParcel(parcel: Parcel): SupportHubProductViewState {
                // The items were written with writeToParcel, which records no class name, so they
                // are read back through their generated creators rather than with readParcelable.
                val subProductCreator = parcelableCreator<SubRenbeBexProduct>()
                val manualCreator = parcelableCreator<RenbeBexProductManualViewState>()
                // Kotlin evaluates the named arguments in the order they appear here, so the reads
                // follow the write order; a missing string fails at its !!.
                return SupportHubProductViewState(
                    productId = parcel.readString()!!,
                    name = parcel.readString()!!,
                    imageUrl = parcel.readString()!!,
                    reviewInfo = if (parcel.readInt() == 0) null else {
                        ReviewInfoModel.SimpleAverage.createFromParcel(parcel)
                    },
                    subProducts = List(parcel.readInt()) { subProductCreator.createFromParcel(parcel) },
                    manuals = List(parcel.readInt()) { manualCreator.createFromParcel(parcel) },
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SupportHubProductViewState>(size)
        }
    }
}
