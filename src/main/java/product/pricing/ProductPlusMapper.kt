/*
 * Turns one ProductPlus offer into a TelnoRa promotion state for the given main product and
 * promotion type. It pairs a non-interactive USP block built from the title with an interactive
 * checkbox block built from the short title and description.
 */
package product.pricing

import app.checkbox.CheckboxViewState
import app.currency.CurrencyFormatter
import app.productplus.ProductPlus
import app.promotion.ui.EmailErrorType
import app.promotion.ui.TelnoRaInteractiveBlockState
import app.promotion.ui.PromotionBlockState.PromotionState
import app.promotion.ui.ProductPlusUspBlockState
import app.textfield.TextFieldColors
import button.colors.ControlState

class ProductPlusMapper(private val currencyFormatter: CurrencyFormatter) {

    fun map(
        productPlus: ProductPlus,
        mainProductId: String,
        promotionType: PromotionState.TelnoRaState.TelnoRaPromotionType,
    ): PromotionState.TelnoRaState {
        // If benefit or its id is null, Kotlin's toString on null gives the text "null", so this
        // id is never a Kotlin null.
        val productPlusTelnoRaPromotionId = productPlus.benefit?.id.toString()

        // A missing title becomes an empty string rather than failing.
        val telnoRaUspBlockState = ProductPlusUspBlockState.NonInteractiveUspState(
            text = productPlus.title ?: "",
        )

        // The block starts pre-checked and enabled, with an email field that shows no error and
        // holds empty text, and a null description passes through as the link.
        val telnoRaInteractiveBlockState = TelnoRaInteractiveBlockState(
            text = productPlus.shortTitle ?: "",
            CheckboxViewState(false, true),
            isInitiallyPreChecked = true,
            false,
            TelnoRaInteractiveBlockState.EmailState(EmailErrorType.NONE, "", TextFieldColors.Default),
            trackableLink = productPlus.description,
            ControlState.ENABLED,
        )

        return PromotionState.TelnoRaState(
            productId = mainProductId,
            uspState = telnoRaUspBlockState,
            promotionProductId = productPlusTelnoRaPromotionId,
            interactiveState = telnoRaInteractiveBlockState,
            productPlusPromotionType = promotionType,
        )
    }

    data class Params(val mainProductId: String, val productPlus: ProductPlus)
}
