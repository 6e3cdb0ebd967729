/*
 * Holds the five collaborators that CrossSellViewModel reads once to build its initial web view
 * state: a link builder, a string resolver, a header source, a user agent source and a navigation
 * detector.
 */
package crosssell.viewmodel

import app.di2.ProductLinkBuilder
import accessory.query.UserAgentProvider
import app.common2.StringResolver
import app.common2.TrackingParams
import app.webview.NavigationDetector

class CrossSellScreenDependencies(
    val webShopUrlProvider: ProductLinkBuilder,
    val resourceProvider: StringResolver,
    val httpHeaderCreator: TrackingParams,
    val userAgentCreator: UserAgentProvider,
    val webViewNavigationEventFactory: NavigationDetector,
)
