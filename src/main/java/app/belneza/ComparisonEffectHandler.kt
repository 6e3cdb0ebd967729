/*
 * Turns side effects sent by the comparison view model into screen actions: in-app navigation,
 * opening a URL in another app, and a confirmation dialog. renderState draws the content and keeps
 * the latest intent executor, which the clear-all dialog uses to send ClearBelneZa back to the
 * view model. So renderState must have run before that dialog's positive button is pressed.
 */
package app.belneza

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import extensions.navigateToProduct
import eu.telmetix.shop.R

internal class ComparisonEffectHandler(val navigator: ComparisonNavigator) :
    BaseComposeScreen<BelneZaState, BelneZaAction, ComparisonSideEffect>() {

    /**
     * Set on every call to renderState, so it always holds the executor from the latest
     * composition.
     */
    lateinit var intentExecutor: (BelneZaAction) -> Unit

    override suspend fun ContextViewPair.handleEffect(effect: ComparisonSideEffect) {
        when (effect) {
            is ComparisonSideEffect.NavigateToProduct ->
                navigator.fragment.navigateToProduct(effect.productId, MODULE_NAME)
            is ComparisonSideEffect.Close -> navigator.navController.h()
            is ComparisonSideEffect.ShowEnergyLabel -> navigator.navController.d(
                R.id.toEnergyLabel,
                Bundle().apply { putString("imageUrl", effect.imageUrl) },
                null
            )
            is ComparisonSideEffect.ShowEnergyLabelSpecifications -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(effect.absoluteUrl))
                // startActivity throws ActivityNotFoundException when no installed app can handle
                // the URI; catching it keeps that failure inside this one effect.
                try {
                    navigator.fragment.startActivity(intent)
                } catch (e: Throwable) {
                    // Nothing to do when the URL can't be opened
                }
            }
            is ComparisonSideEffect.ShowClearAllDialog -> {
                // The labelled this is needed because a plain this here refers to the
                // ContextViewPair receiver, not the handler that owns intentExecutor.
                val clearAllListener = { _: DialogInterface, _: Int ->
                    this@ComparisonEffectHandler.intentExecutor(BelneZaAction.ClearBelneZa)
                }
                AlertDialog.Builder(navigator.navController.a).apply {
                    setTitle(R.string.comparison_clear_all)
                    setMessage(R.string.comparison_clear_all_dialog_massage)
                    setPositiveButton(R.string.comparison_clear_all, clearAllListener)
                    // The empty listener still adds a cancel button; pressing it only dismisses
                    // the dialog and sends no action.
                    setNegativeButton(R.string.comparison_clear_all_dialog_cancel) { _: DialogInterface, _: Int -> }
                }.show()
            }
            is ComparisonSideEffect.NavigateToCrossSell -> navigator.navController.d(
                R.id.toCrossSell,
                Bundle().apply { putString("productId", effect.productId) },
                null
            )
        }
    }

    @Composable
    override fun renderState(state: BelneZaState, intentExecutor: (BelneZaAction) -> Unit) {
        this.intentExecutor = intentExecutor
        ReviewsStateContent(state, intentExecutor)
    }

    companion object {
        /**
         * Passed to navigateToProduct as its second argument alongside the product id.
         */
        const val MODULE_NAME = "PRODUCT_COMPARISON"
    }
}
