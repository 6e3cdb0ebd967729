/*
 * Turns MyDiscountsAction values into page state and navigation commands for MyDiscountsFragment,
 * which also calls setState, reduceState and sendEvent on it directly from onViewCreated. The page
 * URL is built once from a string-resource path. It is used both for every load and for deciding
 * whether back leaves the screen.
 */
package eu.telmetix.shop.presentation.gartatec.mydiscounts

import app.auth.AuthorizationHeaderProvider
import app.common2.BaseViewModel
import app.common2.StringResolver
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsAction.LifecycleEvent
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsAction.LoadFailed
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsAction.LoadFinished
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsPageState.Loaded
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsAction.NavigateBack
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsNavigationCommand.Close
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsNavigationCommand.GoBack
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsPageState.Failed
import app.di2.ProductLinkBuilder
import logging.Logger
import app.home.MetricReporter
import screens.ScreenName
import app.analytics6.Tracker

internal class MyDiscountsViewModel(
    private val navigator: Tracker,
    private val logger: Logger,
    val dataSource: AuthorizationHeaderProvider,
    productLinkBuilder: ProductLinkBuilder,
    stringResolver: StringResolver,
    val monitoring: MetricReporter,
) : BaseViewModel<MyDiscountsViewState, MyDiscountsNavigationCommand>(null) {

    /**
     * Built once at construction; every Loading state the fragment creates uses this value.
     */
    val url =
        productLinkBuilder.withPath(stringResolver.getResourceString(R.string.my_discounts))
            .build().url

    fun handleAction(action: MyDiscountsAction) {
        try {
            when (action) {
                is NavigateBack -> {
                    val event =
                        if (action.hasPreviousPageInWebView && action.currentUrl != url) {
                            GoBack
                        } else {
                            Close
                        }
                    sendEvent(event)
                }

                is LoadFailed -> reduceState { MyDiscountsViewState(Failed) }

                is LoadFinished -> reduceState { MyDiscountsViewState(Loaded) }

                // Resume only reports the screen to the tracker; state is left unchanged.
                LifecycleEvent.Resumed -> navigator.trackScreen(ScreenName.MY_DISCOUNTS)
            }
        } catch (t: Throwable) {
            // Any throwable raised while handling an action is logged and moves the page to Failed
            // instead of propagating.
            logger.logException("An exception happened in MyDiscountsViewModel for $action", t)
            reduceState { MyDiscountsViewState(Failed) }
        }
    }
}
