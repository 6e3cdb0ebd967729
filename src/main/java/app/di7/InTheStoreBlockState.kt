/*
 * Holds the screen's UI state, a toolbar and a continue button whose default texts come from
 * string resources. It saves that state to a Parcel by writing both parts as nested parcelables.
 */
package app.di7

import android.os.Parcel
import android.os.Parcelable

import app.compose.screen.UiState

import eu.telmetix.designsystem.atoms.button.ButtonModel
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R

data class InTheStoreBlockState(
    val toolbarViewState: ToolbarMolecule.ViewState = ToolbarMolecule.ViewState(textRes = R.string.in_the_store_toolbar_title),
    val continueButtonViewState: ButtonModel = ButtonModel(
        type = ContinueButton(ButtonModel.Style.PRIMARY),
        textRes = R.string.in_the_store_continue_text_button
    ),
) : UiState, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, toolbar first and then
        // button; swapping one side would give each field the other's object.
        dest.writeParcelable(toolbarViewState, flags)
        dest.writeParcelable(continueButtonViewState, flags)
    }

    class InTheStoreBlockStateCreator : Parcelable.Creator<InTheStoreBlockState?> {
        override fun createFromParcel(source: Parcel): InTheStoreBlockState {
            // Both reads use this class's class loader to find the nested Parcelable creators, and
            // the !! throws if a null was written.
            return InTheStoreBlockState(
                toolbarViewState = source.readParcelable(InTheStoreBlockState::class.java.classLoader)!!,
                continueButtonViewState = source.readParcelable(InTheStoreBlockState::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<InTheStoreBlockState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR field that Parcel needs to rebuild this state.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InTheStoreBlockState?> = InTheStoreBlockStateCreator()
    }
}
