/*
 * Carries the product id, texts, bullet list, search slug, image URL and type of a product
 * explanation overlay, and parcels itself by hand. writeToParcel and createFromParcel must list
 * the fields in the same order, because a Parcel is read back by position; any new field has to be
 * added to both at the same place.
 */
package eu.telmetix.shop.presentation.overlay.norririo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import product.NorriRioType

@Keep
data class NorriRioExplViewState(
    val productId: String,
    val groupName: String?,
    val description: String?,
    val productTypePlural: String?,
    val descriptionBullets: List<String>?,
    val searchSlug: String?,
    val specialistImageUrl: String?,
    val norriRioType: NorriRioType,
) : Parcelable {
    /**
     * Zero because nothing here is a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(groupName)
        dest.writeString(description)
        dest.writeString(productTypePlural)
        // A null list is written as a marker that createStringArrayList reads back as null, so
        // null and empty stay distinct.
        dest.writeStringList(descriptionBullets)
        dest.writeString(searchSlug)
        dest.writeString(specialistImageUrl)
        // The enum travels by name, so renaming a NorriRioType constant makes valueOf throw
        // when an older parcel is restored.
        dest.writeString(norriRioType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NorriRioExplViewState> =
            object : Parcelable.Creator<NorriRioExplViewState> {
                override fun createFromParcel(source: Parcel): NorriRioExplViewState {
                    return NorriRioExplViewState(
                        productId = source.readString()!!,
                        groupName = source.readString(),
                        description = source.readString(),
                        productTypePlural = source.readString(),
                        descriptionBullets = source.createStringArrayList(),
                        searchSlug = source.readString(),
                        specialistImageUrl = source.readString(),
                        norriRioType = NorriRioType.valueOf(
                            value = source.readString()!!,
                        ),
                    )
                }

                override fun newArray(size: Int): Array<out NorriRioExplViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
