/*
 * A payload-free StoreOverviewEvent singleton; as a data object, its toString prints its name.
 */
package app.ui.storeoverview

import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewEvent

data object NotNowClicked : StoreOverviewEvent
