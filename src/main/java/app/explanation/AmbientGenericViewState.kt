/*
 * Holds the ambient explanation with the generic link text, and writes itself to and reads itself
 * back from a Parcel. Only the AR input and the selected alternative travel in the parcel. The
 * link text and the ambient variant are fixed by the class and come back through its constructor.
 */
package app.explanation

import android.os.Parcel
import android.os.Parcelable
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative

data class AmbientGenericViewState internal constructor(override val arInput: ARInput,
                                  override val selectedAlternative: TelevisionAlternative)
    : ExplanationViewState(R.string.ar_explanation_ambient_generic_link, arInput, selectedAlternative, VARIANT_AMBIENT) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(arInput, flags)
        dest.writeParcelable(selectedAlternative, flags)
    }

    internal class AmbientGenericViewStateCreator : Parcelable.Creator<AmbientGenericViewState> {
        override fun createFromParcel(parcel: Parcel): AmbientGenericViewState {
            // Reads in the order writeToParcel wrote, AR input then alternative; a null in either
            // slot throws from !!.
            return AmbientGenericViewState(parcel.readParcelable(AmbientGenericViewState::class.java.getClassLoader())!!, parcel.readParcelable(AmbientGenericViewState::class.java.getClassLoader())!!)
        }

        override fun newArray(size: Int): Array<AmbientGenericViewState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        internal val CREATOR: Parcelable.Creator<AmbientGenericViewState> = AmbientGenericViewStateCreator()
    }

}
