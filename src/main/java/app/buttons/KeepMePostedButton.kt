/*
 * A parcelable StyledButton model that carries only its style and no other data.
 */
package app.buttons

import eu.telmetix.designsystem.atoms.button.ButtonModel.Style
import eu.telmetix.designsystem.atoms.button.StyledButton
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeepMePostedButton(override val style: Style) : StyledButton
