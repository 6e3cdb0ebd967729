/*
 * Holds the frame explanation without a link, passing null link text to the base class, and
 * parcels only its AR input and selected alternative. On read, the creator rebuilds it from those
 * two values, and the class itself supplies the frame variant.
 */
package app.explanation

import android.os.Parcel
import android.os.Parcelable
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative

data class FrameProductViewState internal constructor(override val arInput: ARInput,
                                 override val selectedAlternative: TelevisionAlternative)
    : ExplanationViewState(null, arInput, selectedAlternative, VARIANT_FRAME) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(arInput, flags)
        dest.writeParcelable(selectedAlternative, flags)
    }

    internal class FrameProductViewStateCreator : Parcelable.Creator<FrameProductViewState> {
        override fun createFromParcel(parcel: Parcel): FrameProductViewState {
            // The two reads must follow writeToParcel's order; a null in either slot throws.
            return FrameProductViewState(parcel.readParcelable(FrameProductViewState::class.java.getClassLoader())!!, parcel.readParcelable(FrameProductViewState::class.java.getClassLoader())!!)
        }

        override fun newArray(size: Int): Array<FrameProductViewState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Annotated so Android finds CREATOR as a static field when unparcelling.
         */
        @JvmField
        internal val CREATOR: Parcelable.Creator<FrameProductViewState> = FrameProductViewStateCreator()
    }

}
