package app.availability

/**
 * A product's stock availability as the price-and-stock block shows it,
 * app.compose3.AvailabilityState2 (the state AvailabilityIndicator draws).
 */
typealias AvailabilityState = app.compose3.AvailabilityState2
