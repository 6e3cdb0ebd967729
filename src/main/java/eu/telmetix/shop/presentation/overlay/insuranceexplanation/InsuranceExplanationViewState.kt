/*
 * Holds the data for the insurance explanation overlay and makes it Parcelable so it can be stored
 * in a Bundle. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order: the three strings, then the conditions, then the attributes list, then the terms list.
 */
package eu.telmetix.shop.presentation.overlay.insuranceexplanation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import attributes.InsuranceAttribute
import conditions.InsuranceConditions
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import terms.InsuranceTerm

@Keep
data class InsuranceExplanationViewState(
    val id: String,
    val productId: String,
    val title: String,
    val conditions: InsuranceConditions,
    val attributes: ImmutableList<InsuranceAttribute>,
    val terms: ImmutableList<InsuranceTerm>
) : Parcelable {

    /**
     * Returning 0 declares that no file descriptors are among the written contents.
     */
    override fun describeContents() = 0

    /**
     * The flags are passed on unchanged to the nested conditions, attributes and terms.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(productId)
        parcel.writeString(title)
        conditions.writeToParcel(parcel, flags)

        // The reader builds its List from this count, so it must equal the number of items written
        // right after it.
        parcel.writeInt(attributes.size)
        attributes.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(terms.size)
        terms.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<InsuranceExplanationViewState> {

            // newArray returns an array of nulls of the requested size, as the Parcelable.Creator
            // contract expects.
            override fun newArray(size: Int) = arrayOfNulls<InsuranceExplanationViewState>(size)

            // readString()!! throws if a null string comes back, which writeToParcel never writes
            // because all three fields are non-null.
            override fun createFromParcel(parcel: Parcel): InsuranceExplanationViewState = InsuranceExplanationViewState(
                id = parcel.readString()!!,
                productId = parcel.readString()!!,
                title = parcel.readString()!!,
                conditions = InsuranceConditions.CREATOR.createFromParcel(parcel),
                // Each list is written as its size followed by its items
                attributes = List(parcel.readInt()) { InsuranceAttribute.CREATOR.createFromParcel(parcel) }.toImmutableList(),
                terms = List(parcel.readInt()) { InsuranceTerm.CREATOR.createFromParcel(parcel) }.toImmutableList()
            )
        }
    }
}
