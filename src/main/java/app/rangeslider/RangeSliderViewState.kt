package app.rangeslider

import android.os.Parcel
import android.os.Parcelable

/**
 * View state of the RangeSlider composable.
 * @property minValue The minimum value supported by this range slider.
 * @property maxValue The maximum value supported by this range slider.
 * @property selectedMinValue The current minimum selected value.
 * @property selectedMaxValue The current maximum selected value.
 * @property isEnabled Flag to mark whether the range slider handles are interactable.
 */
data class RangeSliderViewState(
    val minValue: Int,
    val maxValue: Int,
    val selectedMinValue: Int,
    val selectedMaxValue: Int,
    val isEnabled: Boolean,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here must match the read order in createFromParcel exactly; Parcel has no
        // field names, so reordering either side swaps values.
        dest.writeInt(minValue)
        dest.writeInt(maxValue)
        dest.writeInt(selectedMinValue)
        dest.writeInt(selectedMaxValue)
        // The Boolean is written as an Int; any nonzero value reads back as true.
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RangeSliderViewState> {
        override fun createFromParcel(parcel: Parcel): RangeSliderViewState {
            return RangeSliderViewState(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
            )
        }

        /**
         * Returns a null-filled array of the given size for the framework to fill.
         */
        override fun newArray(size: Int): Array<RangeSliderViewState?> {
            return arrayOfNulls(size)
        }
    }
}
