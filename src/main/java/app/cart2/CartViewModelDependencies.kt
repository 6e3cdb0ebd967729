package app.cart2

import accessory.query.UserAgentProvider
import app.common2.StringResolver
import app.customer.session.UserLoggedInNotifier
import app.di2.ProductLinkBuilder
import app.webview.NavigationDetector
import logging.Logger
import okhttp3.OkHttpClient as LiveChatStateMapper

/**
 * Dependencies used by CartViewModelMvi to build its initial state.
 */
@Suppress("LongParameterList")
class CartViewModelDependencies(
    val cartRepository: UserLoggedInNotifier,
    val schedulers: NavigationDetector,
    val resourceProvider: Logger,
    val dispatcherProvider: LiveChatStateMapper,
    val priceFormatter: UserAgentProvider,
    val experimentService: StringResolver,
    val localeProvider: ProductLinkBuilder,
)
