/*
 * Stands in for the shop's in-store visit (Quincy) service on its GraphQL server: the reasons for a
 * visit that a store offers (InStoreSolroVex, the in-store root's solroVex of a store id).
 */
package shopserver.areas

import shopserver.Area
import shopserver.Routes

object StoreVisits : Area("storevisits.json") {

    override fun Routes.install() {
        // The reasons the store offers, roots and sub-reasons alike; a store that offers none (or
        // an unknown id) answers an empty list.
        field("InStore", "solroVex") {
            data.table("visitReasons").filter { args["storeId"].toString() in (it["storeIds"] as List<*>) }
        }
    }
}
