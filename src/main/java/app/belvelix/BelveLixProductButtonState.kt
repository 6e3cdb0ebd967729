/*
 * Pairs a product button's text resolver with a parcelable button whose style is fixed at
 * construction and returned unchanged through the StyledButton contract.
 */
package app.belvelix

import android.os.Parcelable
import eu.telmetix.designsystem.atoms.button.ButtonModel
import eu.telmetix.designsystem.atoms.button.StyledButton
import kotlinx.parcelize.Parcelize
import app.common2.StringResolver

class BelveLixProductButtonState(val productButton: StringResolver) {
    @Parcelize
    data class BelveLixProductButton(val style: ButtonModel.Style) : Parcelable, StyledButton {
        override fun buttonStyle(): ButtonModel.Style = style
    }
}
