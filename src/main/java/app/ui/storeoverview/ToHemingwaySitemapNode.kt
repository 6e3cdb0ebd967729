/*
 * A StoreOverviewEffect carrying one sitemap node path, with data-class equality.
 */
package app.ui.storeoverview

import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewEffect

data class ToHemingwaySitemapNode(val sitemapNodePath: String) : StoreOverviewEffect()
