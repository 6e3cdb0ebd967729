package app.dordelio

import app.checkin.model.VisitingStore

/**
 * The order a visiting store carries, which the visit confirmation asks of it: this version's
 * [VisitingStore] (id and name) carries none, so a visit is never an order's (the pick-up's orders
 * travel in the visit's pickUpOrderList).
 */
val VisitingStore.orderId: String? get() = null
