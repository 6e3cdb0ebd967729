/*
 * Lists every input the checkout presenter can react to; the presenter turns notification,
 * toolbar, web view and retry events into these and hands each one to the interactor.
 */
package eu.telmetix.shop.presentation.checkout

sealed class CheckoutIntent {
    object Initial : CheckoutIntent()
    object Load : CheckoutIntent()
    object Refresh : CheckoutIntent()
    object Retry : CheckoutIntent()
    object Submit : CheckoutIntent()
    object Cancel : CheckoutIntent()
    object Confirm : CheckoutIntent()
    /**
     * Built from each product id the web view client emits.
     */
    data class ViewProduct(val productId: String) : CheckoutIntent()
    object Close : CheckoutIntent()
    object Back : CheckoutIntent()
    object Dismiss : CheckoutIntent()
    data class FinishPayment(
        val url: String? = null,
        val checkoutPath: String? = null,
        val toolbarTitle: String? = null
    ) : CheckoutIntent()
}
