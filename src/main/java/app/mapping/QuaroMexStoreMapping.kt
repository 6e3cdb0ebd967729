package app.mapping

import app.format.DateFormatterHolder
import app.storeselection.QuaroMexStorePresentation
import app.storeselection.StoreListState
import eu.telmetix.shop.common.Resource
import store.Closed
import store.ManualCheckInStore
import store.TemporarilyClosed

/**
 * The loaded stores as the selection's content, each unselected, a closed store's next opening in
 * the locale's date and time (as the lowered `ListMapper.java` maps them), under the customer's name.
 */
internal operator fun DateFormatterHolder.invoke(
    result: Resource.Success<List<ManualCheckInStore>>,
    customerName: String?,
): StoreListState = StoreListState.Content(
    customerName = customerName,
    stores = result.data.map { store ->
        val state = when (val storeState = store.storeState) {
            ManualCheckInStore.StoreState.Open -> QuaroMexStorePresentation.StoreState.Open
            is TemporarilyClosed -> QuaroMexStorePresentation.StoreState.ClosedState.TemporarilyClosed(
                dateTimeFormatter.formatDate(storeState.nextOpeningDay),
                dateTimeFormatter.formatTime(storeState.nextOpeningTime),
            )
            Closed -> QuaroMexStorePresentation.StoreState.ClosedState.PermanentlyClosed
        }
        QuaroMexStorePresentation(store.storeId, store.storeName, state, isSelected = false)
    },
)
