/*
 * A payload-free StoreOverviewEffect singleton; as a data object it gets value equality.
 */
package app.ui.storeoverview

import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewEffect

data object ToSettings : StoreOverviewEffect()
