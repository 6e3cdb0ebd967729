/*
 * Renders the product plus promotion sheet from its state and turns promotion events into a
 * fragment result for the holder's bottom sheet. RenderState picks a PromotionContent variant for
 * each loaded promotion type and forwards link clicks back as actions. handleEffect sends the
 * result first and then closes the sheet.
 */
package productplus.args

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.compose.screen.BaseComposeScreen
import app.productdetails.ProductPlusModalAction
import app.productdetails.ProductPlusModalState
import app.productdetails.PromotionEvent
import app.promotion.ui2.PromotionContent
import app.theme12.LocalComponentRenderer
import app.theme12.ThemeColorsProvider
import eu.telmetix.shop.R
import productplus.ProductPlusDetailsBottomSheetHolder

class ProductPlusEffectHandler(private val navigator: ProductPlusDetailsBottomSheetHolder) :
    BaseComposeScreen<ProductPlusModalState, ProductPlusModalAction, PromotionEvent>() {
    @Composable
    override fun RenderState(
        state: ProductPlusModalState,
        intentExecutor: (ProductPlusModalAction) -> Unit
    ) {
        when (state) {
            is ProductPlusModalState.Loading -> {
                // Nothing is shown while loading
            }
            is ProductPlusModalState.Loaded -> {

                when (state) {
                    is ProductPlusModalState.Loaded.FreeWashing -> {
                        // Free washing overrides the text colour with the theme's text colour,
                        // wires both link taps to actions and uses its own consent error message.
                        PromotionContent(
                            blockState = state.productPlusModalBlockState,
                            textStyle = LocalComponentRenderer.current.getTextStyle().copy(color = ThemeColorsProvider.currentColors().textColor()),
                            errorMessageResId = R.string.free_washing_consent_error_message,
                            onErrorTextClick = { intentExecutor.invoke(ProductPlusModalAction.ErrorOnLinkClick) },
                            onItemTextClick = { intentExecutor.invoke(ProductPlusModalAction.ItemOnLinkClick) },
                        )
                    }

                    is ProductPlusModalState.Loaded.Norton -> {
                        // Norton passes only the block state and the renderer's text style, with
                        // no error message and no link click handlers.
                        PromotionContent(
                            blockState = state.productPlusModalBlockState,
                            textStyle = LocalComponentRenderer.current.getTextStyle()
                        )
                    }

                    is ProductPlusModalState.Loaded.Nespresso -> {
                        // Nespresso keeps the renderer's text colour but otherwise mirrors free
                        // washing, with its own error message.
                        PromotionContent(
                            blockState = state.productPlusModalBlockState,
                            textStyle = LocalComponentRenderer.current.getTextStyle(),
                            errorMessageResId = R.string.nespresso_consent_error_message,
                            onErrorTextClick = { intentExecutor.invoke(ProductPlusModalAction.ErrorOnLinkClick) },
                            onItemTextClick = { intentExecutor.invoke(ProductPlusModalAction.ItemOnLinkClick) },
                        )
                    }
                }
            }
        }
    }

    override suspend fun handleEffect(context: BaseComposeScreen.ContextViewPair<*, *, ProductPlusModalState>, effect: PromotionEvent) {
        // The when is an expression over the sealed event, so any new event type needs its own
        // branch before this compiles; the one shown sends an empty bundle.
        val args = when (effect) {
            is PromotionEvent.UpdateProductDetailsPromotionItemCheckBox -> {
                bundleOf()
            }
        }

        val bottomSheet = navigator.bottomSheet
        // The result goes out under this key before the sheet is popped, so a listener registered
        // for the key gets it when the sheet closes.
        bottomSheet.setFragmentResult("PRODUCT_PLUS_CONSENT_KEY", args)
        bottomSheet.findNavController().popBackStack()
    }
}
