package domain

/** The data layer names the product's reservation pickup availability from this package. */
typealias ReservationPickupAvailability = app.product2.ReservationPickupAvailability
