/*
 * A parcelable StyledButton model that pairs a style with a sales price, and has a price-only
 * constructor that defaults the style to ORDER.
 */
package app.buttons

import eu.telmetix.designsystem.atoms.button.ButtonModel.Style
import eu.telmetix.designsystem.atoms.button.StyledButton
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class AddToCartButton(
    override val style: Style,
    val salesPrice: BigDecimal
) : StyledButton {

    constructor(salesPrice: BigDecimal) : this(Style.ORDER, salesPrice)
}
