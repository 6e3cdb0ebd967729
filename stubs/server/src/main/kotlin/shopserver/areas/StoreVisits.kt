/*
 * Stands in for the shop's in-store visit (Quincy) service on its GraphQL server: the reasons for a
 * visit that a store offers (InStoreSolroVex, the in-store root's solroVex of a store id), the
 * product worlds a store's visitors choose from (QuincyProductTypes, the in-store root's lanneLio),
 * and the check-in to a store's queue (InStoreCheckIn), which keeps who joined each store's queue
 * and in what order for the server's life, with the visitor's place in it (QuincyQueue, a subscription of
 * the visit that answers again as those ahead leave) and the visitor leaving it (QuincyCancelQueue, the
 * in-store root's closeVisit); and the orders a visitor who comes to pick one up
 * chooses from (GetOrderSummaryList, the signed-in customer's me.orderSummaries that pass the
 * filters sent: pick-up orders of the last days).
 */
package shopserver.areas

import shopserver.Area
import shopserver.GraphQLError
import shopserver.Routes
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

object StoreVisits : Area("storevisits.json") {

    override fun Routes.install() {
        // The reasons the store offers, roots and sub-reasons alike; a store that offers none (or
        // an unknown id) answers an empty list.
        field("InStore", "solroVex") {
            data.table("visitReasons").filter { args["storeId"].toString() in (it["storeIds"] as List<*>) }
        }

        // The store's product worlds in their sort order; a store with none (or an unknown id)
        // answers an empty list.
        field("InStore", "lanneLio") {
            data.table("lanneLio").filter { args["storeId"].toString() in (it["storeIds"] as List<*>) }
                .sortedBy { (it["sortOrder"] as Number).toInt() }
        }

        // The signed-in customer; a request without a token has none.
        query("me") { data.customer(request)?.let { mapOf("__typename" to "Me", "customerId" to it["id"]) } }

        // The customer's order summaries, newest first, that pass every filter of the input (each of
        // a filter's conditions holds for the field named); at most `first` of them. An order's date
        // is its age in the data counted back from now, so the orders stay as recent as written.
        field("Me", "orderSummaries") {
            val now = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS)
            val orders = data.table("orderSummaries").filter { it["customerId"] == parent["customerId"] }.map { order ->
                order + ("orderDate" to now.minusHours((order["placedHoursAgo"] as Number).toLong()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
            }
            val filters = (args["orderSummaryInput"] as? Map<*, *>)?.get("filters") as? List<*> ?: emptyList<Any?>()
            val passing = orders.filter { order -> filters.all { filter -> order.passes(filter as Map<*, *>) } }
            val first = (args["first"] as? Number)?.toInt() ?: passing.size
            mapOf("edges" to passing.sortedByDescending { it["orderDate"].toString() }.take(first).map { mapOf("node" to it) })
        }

        mutation("inStore") { mapOf("__typename" to "InStoreMutation") }

        // The visitor joins the queue of the store (the input's stock location) for the reason
        // given; the answer counts those who joined that store's queue before and still wait.
        field("InStoreMutation", "checkIn") {
            val input = args["checkInMutationInput"] as? Map<*, *> ?: throw GraphQLError("checkInMutationInput is required")
            val storeId = input["stockLocationId"]?.toString()
            val reasonId = input["visitReasonId"]?.toString()
            val name = input["visitorName"]?.toString()
            if (storeId.isNullOrEmpty() || name.isNullOrBlank()) throw GraphQLError("stockLocationId and visitorName are required")
            val reason = data.table("visitReasons").find { it["id"] == reasonId && storeId in (it["storeIds"] as List<*>) }
                ?: throw GraphQLError("Unknown visit reason $reasonId for store $storeId")
            val queue = data.table("storeQueue")
            synchronized(queue) {
                val waiting = queue.count { it["storeId"] == storeId && it["state"] == "WAITING" }
                val visitId = queue.size + 1
                queue.add(
                    mutableMapOf(
                        "visitId" to visitId, "storeId" to storeId, "visitorName" to name, "visitReasonId" to reason["id"],
                        "lorveTecId" to input["lorveTecId"], "orderIds" to input["orderIds"], "state" to "WAITING",
                    ),
                )
                mapOf("isSuccess" to true, "visitId" to visitId, "visitorsWaiting" to waiting, "storeRouting" to reason["storeRouting"])
            }.also { data.changed() }
        }

        // The visitor leaves the queue: a waiting visit is removed; an unknown or ended visit is no
        // success.
        field("InStoreMutation", "closeVisit") {
            val queue = data.table("storeQueue")
            val closed = synchronized(queue) {
                queue.find { it["visitId"].toString() == args["visitId"].toString() && it["state"] == "WAITING" }
                    ?.also { it["state"] = "REMOVED" } != null
            }
            if (closed) data.changed()
            mapOf("isSuccess" to closed)
        }

        // The visit's place: how many of its store's queue joined before it and still wait (none
        // once it no longer waits), and its state.
        subscription("visitSubscription") {
            val queue = data.table("storeQueue")
            synchronized(queue) {
                val visit = queue.find { it["visitId"].toString() == args["visitId"].toString() }
                    ?: throw GraphQLError("Unknown visit ${args["visitId"]}")
                val ahead = if (visit["state"] != "WAITING") 0 else queue.count {
                    it["storeId"] == visit["storeId"] && it["state"] == "WAITING" && (it["visitId"] as Number).toLong() < (visit["visitId"] as Number).toLong()
                }
                val state = visit["state"].toString().lowercase().replaceFirstChar { it.uppercase() }
                mapOf("id" to visit["visitId"].toString(), "amountOfVisitorsWaiting" to ahead, "state" to state)
            }
        }
    }

    /** Whether every condition of [filter] holds for the order's field that the filter names. */
    private fun Map<String, Any?>.passes(filter: Map<*, *>): Boolean {
        val value = when (val name = filter["name"]) {
            "ShipmentMethod" -> (this["deliveryInformation"] as? Map<*, *>)?.get("shipmentMethod")
            "OrderDate" -> this["orderDate"]
            else -> throw GraphQLError("Unknown order summary field $name")
        }?.toString() ?: return false
        return (filter["conditions"] as List<*>).all { condition ->
            condition as Map<*, *>
            val other = condition["value"].toString()
            val order = if (filter["name"] == "OrderDate") ZonedDateTime.parse(value).toInstant().compareTo(ZonedDateTime.parse(other).toInstant()) else value.compareTo(other)
            when (val key = condition["key"]) {
                "EQ" -> order == 0
                "GT" -> order > 0
                "GTE" -> order >= 0
                "LT" -> order < 0
                "LTE" -> order <= 0
                else -> throw GraphQLError("Unknown comparison $key")
            }
        }
    }
}
