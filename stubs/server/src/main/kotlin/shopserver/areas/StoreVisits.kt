/*
 * Stands in for the shop's in-store visit (Quincy) service on its GraphQL server: the reasons for a
 * visit that a store offers (InStoreSolroVex, the in-store root's solroVex of a store id), the
 * product worlds a store's visitors choose from (QuincyProductTypes, the in-store root's lanneLio),
 * and the check-in to a store's queue (InStoreCheckIn), which keeps who joined each store's queue
 * and in what order for the server's life.
 */
package shopserver.areas

import shopserver.Area
import shopserver.GraphQLError
import shopserver.Routes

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
            }
        }
    }
}
