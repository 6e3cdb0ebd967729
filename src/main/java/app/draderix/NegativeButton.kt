/*
 * Parcelable button item holding only a style; its type marks the negative choice.
 */
package app.draderix

import eu.telmetix.designsystem.atoms.button.ButtonItem
import eu.telmetix.designsystem.atoms.button.ButtonModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class NegativeButton(override val style: ButtonModel.Style) : ButtonItem
