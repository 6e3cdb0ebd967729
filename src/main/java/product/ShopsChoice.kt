package product

import android.os.Parcel
import android.os.Parcelable

/**
 * The shop's-choice content of a search product: its title, explanation, explanation bullets,
 * the specialist's image and which kind of choice it is (the search results' mapper builds it
 * from the product's choice content).
 */
data class ShopsChoice(
    val title: String?,
    val description: String?,
    val caption: List<String>?,
    val specialistImageUrl: String?,
    val choiceType: ShopsChoiceType,
) : Parcelable {

    enum class ShopsChoiceType {
        DEFAULT,
        GREEN,
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeStringList(caption)
        dest.writeString(specialistImageUrl)
        dest.writeString(choiceType.name)
    }

    companion object CREATOR : Parcelable.Creator<ShopsChoice> {
        override fun createFromParcel(parcel: Parcel) = ShopsChoice(
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            ShopsChoiceType.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int) = arrayOfNulls<ShopsChoice>(size)
    }
}
