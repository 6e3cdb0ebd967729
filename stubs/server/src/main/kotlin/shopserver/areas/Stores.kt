/*
 * Stands in for the shop's store service on its GraphQL server: the stores (with today's opening
 * hours and the coming week's schedule computed from their weekly hours and closed dates), a store
 * by its id, and the stock of a product in each store.
 */
package shopserver.areas

import java.time.LocalDate
import shopserver.Area
import shopserver.Routes
import shopserver.areas.Catalog.product

object Stores : Area("stores.json") {

    /** The store's hours on a day: null when it is closed then. */
    private fun hours(store: Map<String, Any?>, day: LocalDate): Map<*, *>? =
        if (day.toString() in (store["closedDates"] as? List<*>).orEmpty()) null
        else (store["weeklyOpeningHours"] as? Map<*, *>)?.get(day.dayOfWeek.name) as? Map<*, *>

    override fun Routes.install() {
        query("inStore") { mapOf("__typename" to "InStore") }
        field("InStore", "checkInSupportedStores") { data.table("stores").filter { it["checkInSupported"] == true } }
        query("storeById") { data.table("stores").firstOrNull { it["id"].toString() == args["id"]?.toString() } }
        query("storeStockByProduct") {
            val id = args["productId"]?.toString()
            if (data.product(id) == null) null
            else data.table("stores").map { store ->
                mapOf("__typename" to "StoreStock", "availabilityState" to ((store["stock"] as? Map<*, *>)?.get(id) ?: "SoldOut"), "store" to store)
            }
        }
        field("Store", "todayOpeningHours") {
            val today = LocalDate.now()
            hours(parent, today)?.let { mapOf("__typename" to "StoreTimeFrame", "openTime" to it["open"], "closeTime" to it["close"], "scheduleDate" to today.toString()) }
        }
        field("Store", "schedules") {
            (0L until 7L).map { LocalDate.now().plusDays(it) }.map { day ->
                val h = hours(parent, day)
                mapOf("__typename" to "ScheduleTimeFrame", "scheduleDate" to day.toString(), "isClosed" to (h == null), "openTime" to h?.get("open"), "closeTime" to h?.get("close"))
            }
        }
    }
}
