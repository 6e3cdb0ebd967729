/*
 * A Parcelable view state for an accessory's compatibility notice, holding the accessory's product
 * id, a top or bottom position, and a compatible or incompatible result. The outer class is
 * parcelled by hand, while the nested results use @Parcelize.
 */
package eu.telmetix.shop.presentation.product.accessorycompatibility

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class AccessoryCompatibilityViewState(
    val accessoryProductId: String,
    val accessoryCompatibilityPosition: AccessoryCompatibilityPosition,
    val compatibility: AccessoryCompatibility,
) : Parcelable {
    enum class AccessoryCompatibilityPosition {
        TOP,
        BOTTOM
    }

    sealed class AccessoryCompatibility : Parcelable {
        @Parcelize
        data class Compatible(
            val variationCompatible: VariationCompatible
        ) : AccessoryCompatibility()

        @Parcelize
        class Incompatible(
            val internalLink: String?,
            val linkText: String?,
            val reason: IncompatibleReason
        ) : AccessoryCompatibility()
    }

    /**
     * The same string maps to different constants in the two enums: "variant1" is CONFIRMATION
     * here but WARNING_ICON_BACKGROUND in IncompatibleReason.
     */
    enum class VariationCompatible(val variation: String) {
        CONTROL("control"),
        CONFIRMATION("variant1"),
        CONFIRMATION_WITH_BACKGROUND("variant2")
    }

    enum class IncompatibleReason(val variation: String) {
        INFO_ICON("control"),
        WARNING_ICON_BACKGROUND("variant1"),
        INFO_ICON_BACKGROUND("variant2")
    }

    companion object CREATOR : Parcelable.Creator<AccessoryCompatibilityViewState> {
        override fun createFromParcel(parcel: Parcel): AccessoryCompatibilityViewState {
            // Reads fields in the order writeToParcel writes them; a null string or compatibility
            // throws NullPointerException, and an unknown position name makes valueOf throw
            // IllegalArgumentException.
            return AccessoryCompatibilityViewState(
                parcel.readString()!!,
                AccessoryCompatibilityPosition.valueOf(parcel.readString()!!),
                parcel.readParcelable(AccessoryCompatibilityViewState::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<AccessoryCompatibilityViewState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessoryProductId)
        // The position is stored by its enum name, so renaming a constant stops parcels written
        // before the rename from being read.
        parcel.writeString(accessoryCompatibilityPosition.name)
        parcel.writeParcelable(compatibility, flags)
    }
}
