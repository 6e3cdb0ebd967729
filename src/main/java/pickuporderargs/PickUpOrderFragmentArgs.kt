package pickuporderargs

/** The pick-up order screen's navigation arguments (the visit's details), app.pickup.order's. */
typealias PickUpOrderFragmentArgs = app.pickup.order.PickUpOrderFragmentArgs
