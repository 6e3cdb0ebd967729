/*
 * Models the store-hours section as Loading or Content, where Content is either NoStore or a
 * StoreSelected that carries OpeningHoursSectionData and is tagged as the nearest or the preferred
 * store.
 */
package app.storehours

sealed interface StoreHoursState {
    sealed interface Content : StoreHoursState {
        object NoStore : Content

        sealed class StoreSelected(open val storeData: OpeningHoursSectionData) : Content {
            data class NearestStore(
                override val storeData: OpeningHoursSectionData
            ) : StoreSelected(storeData)

            data class PreferredStore(
                override val storeData: OpeningHoursSectionData
            ) : StoreSelected(storeData)
        }
    }

    object Loading : StoreHoursState
}
