/*
 * Turns actions from the My Information web screen into navigation commands, view state and screen
 * tracking. handleEvent is the single entry point. Back presses become EnableSwitchEffect or
 * DisableSwitchEffect, privacy links become OpenPrivacy, a finished page load switches the state
 * to Content, and resuming tracks the screen. Any exception thrown while handling an action is
 * logged together with that action, and the state becomes Error.
 */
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

internal class MyInformationViewModel(
    private val tracker: Tracker,
    private val logger: Logger,
    val authorizationHeaderProvider: AuthorizationHeaderProvider,
    productLinkBuilder: ProductLinkBuilder,
    stringResolver: StringResolver,
    val monitoring: MetricReporter
) : BaseViewModel<MyInformationViewState, MyInformationNavigationCommand>(null) {

    /**
     * URL of the My Information start page, built once at construction; the back-press check
     * compares the web view's current URL against it.
     */
    val title = productLinkBuilder.getMyInformation(stringResolver.getString(R.string.my_information)).build().url

    fun handleEvent(action: MyInformationViewAction) {
        runCatching {
            // Example for NavigateBack: with hasPreviousPageInWebView true but currentUrl equal to
            // title, the result is still DisableSwitchEffect, because both conditions must hold.
            when (action) {
                is MyInformationViewAction.NavigateBack -> {
                    //only go back if there is a previous page in the webview that isn't the myInformation url
                    if (action.hasPreviousPageInWebView && action.currentUrl != title) {
                        sendEvent(MyInformationNavigationCommand.EnableSwitchEffect)
                    } else {
                        sendEvent(MyInformationNavigationCommand.DisableSwitchEffect)
                    }
                }
                is MyInformationViewAction.ViewPrivacyPolicy -> {
                    sendEvent(MyInformationNavigationCommand.OpenPrivacy(action.url))
                }
                is MyInformationViewAction.PageFinished -> {
                    //we're done loading now
                    reduceState { MyInformationViewState(MyInformationContent.Content) }
                }
                MyInformationViewAction.Lifecycle2.Resumed -> {
                    tracker.trackScreen(ScreenObject.MyInformation)
                }
            }
        }.onFailure {
            logger.logException(
                "An exception happened in MyInformationViewModel for $action",
                it
            )
            // The error state replaces the page.
            reduceState { MyInformationViewState(MyInformationContent.Error) }
        }
    }

}
