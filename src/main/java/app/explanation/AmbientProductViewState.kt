/*
 * Holds the ambient explanation with no link text, passing null to the base class, and parcels
 * only its AR input and selected alternative. The creator rebuilds it from those two values, so
 * the variant and the missing link come from the class itself.
 */
package app.explanation

import android.os.Parcel
import android.os.Parcelable
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative

data class AmbientProductViewState internal constructor(override val arInput: ARInput,
                                   override val selectedAlternative: TelevisionAlternative)
    : ExplanationViewState(null, arInput, selectedAlternative, VARIANT_AMBIENT) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(arInput, flags)
        dest.writeParcelable(selectedAlternative, flags)
    }

    internal class AmbientProductViewStateCreator : Parcelable.Creator<AmbientProductViewState> {
        override fun createFromParcel(parcel: Parcel): AmbientProductViewState {
            // The reads must match writeToParcel's order, AR input first and alternative second; a
            // null read throws.
            return AmbientProductViewState(parcel.readParcelable(AmbientProductViewState::class.java.getClassLoader())!!, parcel.readParcelable(AmbientProductViewState::class.java.getClassLoader())!!)
        }

        override fun newArray(size: Int): Array<AmbientProductViewState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        internal val CREATOR: Parcelable.Creator<AmbientProductViewState> = AmbientProductViewStateCreator()
    }

}
