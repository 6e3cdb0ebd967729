package collections

/** A collection product's stock state, under the name the collection screens import. */
typealias AvailabilityState = AvailabilityState2
