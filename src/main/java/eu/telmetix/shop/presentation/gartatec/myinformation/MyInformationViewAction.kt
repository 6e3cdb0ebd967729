/*
 * Lists the inputs the my-information view model receives from the fragment and its web client;
 * NavigateBack carries whether the WebView can go back and a possibly null current url.
 */
package eu.telmetix.shop.presentation.gartatec.myinformation

sealed class MyInformationViewAction {
    object PageFinished : MyInformationViewAction()

    data class NavigateBack(
        val hasPreviousPageInWebView: Boolean,
        val currentUrl: String?
    ) : MyInformationViewAction()

    data class ViewPrivacyPolicy(val url: String) : MyInformationViewAction()

    sealed class Lifecycle2 : MyInformationViewAction() {
        object Resumed : Lifecycle2()
    }
}
