/*
 * Actions that MyDiscountsViewModel.handleAction receives: load results, back presses that carry
 * WebView history and the current URL, and screen resume.
 */
package eu.telmetix.shop.presentation.gartatec.mydiscounts

sealed class MyDiscountsAction {
    object LoadFailed : MyDiscountsAction()
    object LoadFinished : MyDiscountsAction()
    data class NavigateBack(
        val hasPreviousPageInWebView: Boolean,
        val currentUrl: String?
    ) : MyDiscountsAction()

    sealed class LifecycleEvent : MyDiscountsAction() {
        object Resumed : LifecycleEvent()
    }
}
