/*
 * Holds the frame explanation with the generic frame link text and parcels itself as two values,
 * AR input then selected alternative. The link text and the frame variant are not written. The
 * creator restores them by calling the constructor, so equal inputs give an equal state.
 */
package app.explanation

import android.os.Parcel
import android.os.Parcelable
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative

data class FrameGenericViewState internal constructor(override val arInput: ARInput,
                                 override val selectedAlternative: TelevisionAlternative)
    : ExplanationViewState(R.string.ar_explanation_frame_generic_link, arInput, selectedAlternative, VARIANT_FRAME) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(arInput, flags)
        dest.writeParcelable(selectedAlternative, flags)
    }

    internal class FrameGenericViewStateCreator : Parcelable.Creator<FrameGenericViewState> {
        override fun createFromParcel(parcel: Parcel): FrameGenericViewState {
            // Reads back in write order; a null for either value throws from !!, so both must have
            // been written non-null.
            return FrameGenericViewState(parcel.readParcelable(FrameGenericViewState::class.java.getClassLoader())!!, parcel.readParcelable(FrameGenericViewState::class.java.getClassLoader())!!)
        }

        override fun newArray(size: Int): Array<FrameGenericViewState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        internal val CREATOR: Parcelable.Creator<FrameGenericViewState> = FrameGenericViewStateCreator()
    }

}
