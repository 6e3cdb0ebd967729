package app.order2

/** The cancel-order use case under the name its view models give it: [CancelOrder]. */
typealias OrderModel = CancelOrder
