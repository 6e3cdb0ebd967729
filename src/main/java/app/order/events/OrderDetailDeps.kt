package app.order.events

import app.common2.StringResolver
import app.di2.ProductLinkBuilder

/** The web shop's URLs and the strings that [OrderDetailViewModel] builds the return page's address from. */
class OrderDetailDeps(
    val urlBuilder: ProductLinkBuilder,
    val resourceProvider: StringResolver,
)
