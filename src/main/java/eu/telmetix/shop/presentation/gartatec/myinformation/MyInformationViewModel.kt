package eu.telmetix.shop.presentation.gartatec.myinformation

import app.analytics6.Tracker
import app.auth.AuthorizationHeaderProvider
import common.BaseViewModel
import app.common2.StringResolver
import app.di2.ProductLinkBuilder
import eu.telmetix.shop.R
import app.home.MetricReporter
import logging.Logger
import myinformation.MyInformationViewState
import screen.ScreenObject

class MyInformationViewModel(
    private val tracker: Tracker,
    private val logger: Logger,
    private val authorizationHeaderProvider: AuthorizationHeaderProvider,
    productLinkBuilder: ProductLinkBuilder,
    stringResolver: StringResolver,
    private val metricReporter: MetricReporter
) : BaseViewModel<MyInformationViewState, MyInformationEffect>(null) {

    /**
     * The start-page URL, built once at construction; NavigateBack compares the web view's current
     * URL against it by exact string equality.
     */
    val title = productLinkBuilder.getMyInformation(stringResolver.getString(R.string.my_information)).build().url

    fun handleEvent(action: MyInformationViewAction) {
        // Any exception from handling one action is caught, logged and turned into the error
        // state, so a single bad event does not crash the screen.
        runCatching {
            when (action) {
                is MyInformationViewAction.NavigateBack -> {
                    //only go back if there is a previous page in the webview that isn't the myInformation url
                    if (action.hasPreviousPageInWebView && action.currentUrl != title) {
                        // Back stays enabled only while there is history and the current page is
                        // not the start page, so the user never goes back to a blank page before
                        // it.
                        sendEvent(MyInformationEffect.EnableSwitchEffect)
                    } else {
                        sendEvent(MyInformationEffect.DisableSwitchEffect)
                    }
                }
                is MyInformationViewAction.ViewPrivacyPolicy -> {
                    sendEvent(MyInformationEffect.OpenPrivacy(action.url))
                }
                is MyInformationViewAction.PageFinished -> {
                    //we're done loading now
                    reduceState { copy(showLoadingOWeb = false) }
                }
                MyInformationViewAction.Lifecycle.Resumed -> {
                    tracker.trackScreen(ScreenObject.MyInformation)
                }
            }
        }.onFailure {
            logger.logException(
                "An exception happened in MyInformationViewModel for $action",
                it
            )
            // Only sets the error flag; the loading flag is left as it was.
            reduceState { copy(hasError = true) }
        }
    }

}
