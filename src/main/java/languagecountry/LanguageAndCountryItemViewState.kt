/*
 * Carries one row's locale, string and drawable resource ids and selection flag. writeToParcel
 * flattens them into a Parcel, and the creator rebuilds an equal state from it. The list row reads
 * the fields through the alias getters.
 */
package languagecountry

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import locale.SupportedLocale

data class LanguageAndCountryItemViewState(
    val locale: SupportedLocale,
    @StringRes val countryName: Int,
    @StringRes val languageName: Int,
    @DrawableRes val countryIcon: Int,
    val isSelected: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    // The names the list's row reads the item by.
    val id: SupportedLocale get() = locale
    @get:StringRes val countryNameRes: Int get() = countryName
    @get:StringRes val languageNameRes: Int get() = languageName
    @get:DrawableRes val countryFlagRes: Int get() = countryIcon

    /**
     * Writes the locale's enum name, then the country name, language name and flag resource ids,
     * then the flag as 1 or 0. createFromParcel reads back in exactly this order, so the two must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id.name)
        parcel.writeInt(countryNameRes)
        parcel.writeInt(languageNameRes)
        parcel.writeInt(countryFlagRes)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    class ItemViewStateCreator : Parcelable.Creator<LanguageAndCountryItemViewState> {
        override fun createFromParcel(parcel: Parcel): LanguageAndCountryItemViewState {
            return LanguageAndCountryItemViewState(
                SupportedLocale.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LanguageAndCountryItemViewState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageAndCountryItemViewState> = ItemViewStateCreator()
    }
}
