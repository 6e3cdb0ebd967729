/*
 * Parcelable button model whose buttonStyle() simply returns the style it was built with.
 */
package app.search.filter

import eu.telmetix.designsystem.atoms.button.ButtonModel
import eu.telmetix.designsystem.atoms.button.StyledButton
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterButton(override val style: ButtonModel.Style) : StyledButton {
    fun buttonStyle(): ButtonModel.Style = style
}
