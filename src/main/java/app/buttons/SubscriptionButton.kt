/*
 * A parcelable StyledButton model that pairs a style with an installment amount held as a
 * BigDecimal.
 */
package app.buttons

import eu.telmetix.designsystem.atoms.button.ButtonModel.Style
import eu.telmetix.designsystem.atoms.button.StyledButton
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class SubscriptionButton(
    override val style: Style,
    val installmentAmount: BigDecimal
) : StyledButton
