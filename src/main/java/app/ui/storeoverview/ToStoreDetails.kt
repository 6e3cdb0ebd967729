/*
 * A StoreOverviewEffect carrying one store id string, with data-class value equality.
 */
package app.ui.storeoverview

import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewEffect

data class ToStoreDetails(val id: String) : StoreOverviewEffect()
