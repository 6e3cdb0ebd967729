/*
 * A Facet that carries a display name, a tracking value, its selectable FacetValues and an
 * optional property explanation. Parceling nests each FacetValue's own format after a count, then
 * uses a 0/1 flag for the explanation. The reader relies on the count and the flag to know how
 * much follows.
 */
package search

import android.os.Parcel
import android.os.Parcelable

data class ValueFacet(
    val displayName: String,
    val trackingValue: String,
    val values: ArrayList<FacetValue>,
    val propertyExplanationMetaData: PropertyExplanationMetaData?
) : Facet() {
    /**
     * Reads two strings, the count, that many FacetValues, and then the flag, mirroring
     * writeToParcel. Any change must be made on both sides.
     */
    private constructor(parcelData: Parcel) : this(
        displayName = parcelData.readString()!!,
        trackingValue = parcelData.readString()!!,
        values = parcelData.readInt().let { size ->
            ArrayList<FacetValue>(size).apply {
                // FacetValues are read back to back with no type marker. For example, a count of 2
                // reads two consecutive FacetValue records.
                repeat(size) { add(FacetValue.CREATOR.createFromParcel(parcelData)) }
            }
        },
        propertyExplanationMetaData = if (parcelData.readInt() == 0) null else PropertyExplanationMetaData.CREATOR.createFromParcel(parcelData)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(trackingValue)
        // Count followed by each value, without per-item null markers
        parcel.writeInt(values.size)
        for (value in values) {
            // Each value is written without its class name, so the reader must already know to use
            // FacetValue.CREATOR.
            value.writeToParcel(parcel, flags)
        }
        // 0 marks a missing explanation, 1 a present one
        if (propertyExplanationMetaData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This nested record is read back by PropertyExplanationMetaData.CREATOR only when the
            // preceding flag is 1.
            propertyExplanationMetaData.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ValueFacet> {
        override fun createFromParcel(parcelData: Parcel) = ValueFacet(parcelData)

        override fun newArray(size: Int) = arrayOfNulls<ValueFacet>(size)
    }
}
