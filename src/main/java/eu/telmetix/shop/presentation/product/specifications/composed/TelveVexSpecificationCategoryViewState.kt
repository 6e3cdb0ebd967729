/*
 * Holds one titled group of short specifications and parcels it by hand, writing the title and
 * then the nullable specifications, which the creator reads back in that order.
 */
package eu.telmetix.shop.presentation.product.specifications.composed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import eu.telmetix.designsystem.atoms.shortspecifications.ShortSpecificationsViewState

@Keep
data class TelveVexSpecificationCategoryViewState(
    val title: String = "",
    val specifications: ShortSpecificationsViewState? = null
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TelveVexSpecificationCategoryViewState> =
            object : Parcelable.Creator<TelveVexSpecificationCategoryViewState> {

                override fun createFromParcel(source: Parcel): TelveVexSpecificationCategoryViewState {
                    // A null title read from the parcel becomes an empty string, matching the
                    // constructor default.
                    val title = source.readString().orEmpty()
                    // There is no non-null assertion here, so a group written with null
                    // specifications reads back as null rather than failing.
                    val specifications = source.readParcelable<ShortSpecificationsViewState>(TelveVexSpecificationCategoryViewState::class.java.classLoader)

                    return TelveVexSpecificationCategoryViewState(title, specifications)
                }

                override fun newArray(size: Int): Array<TelveVexSpecificationCategoryViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // writeParcelable also records the class name, which is why the read side needs a class
        // loader.
        parcel.writeParcelable(specifications, flags)
    }
}
