/*
 * Bundles a ProductLinkBuilder and a StringResolver for banner code to share.
 */
package app.ads.banner

import app.common2.StringResolver
import app.di2.ProductLinkBuilder

class BannerDependencies(
    val resources: ProductLinkBuilder,
    val imageLoader: StringResolver
)
