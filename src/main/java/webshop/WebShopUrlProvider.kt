package webshop

import app.di2.ProductLinkBuilder

/** The web shop's addresses for the user's locale. */
class WebShopUrlProvider(private val links: ProductLinkBuilder) {
    /** The web shop's home, on which its cookies are set. */
    fun baseUrl(): String = links.createBuilder(null).build().toString()
}
