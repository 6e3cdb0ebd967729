/*
 * Names the travel modes that AccessibilityIconTextViewState uses as its icon type and parcels by
 * constant name.
 */
package app.openinghours

enum class TransportType {

    BY_PUBLIC_TRANSPORT,
    BY_CAR,
    BY_BIKE
}
