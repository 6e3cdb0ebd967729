/*
 * Lists the content keys for energy entrance click tracking; each constant carries the exact
 * string sent as the event's content value.
 */
package app.energy.tracking

internal enum class ContentTrackingEvent(val event: String) {
    SAVING_TIPS_CONTENT_TRACKING("energy_saving_tips"),
    SAVING_PRODUCTS_CONTENT_TRACKING("energy_saving_products"),
    MONTHLY_AMOUNT_CONTENT_TRACKING("monthly_amount"),
    SOLAR_PANELS_CONTENT_TRACKING("solarpanels"),
    CHARGING_STATIONS_CONTENT_TRACKING("charging_stations"),
    SAVING_ENERGY_CONTENT_TRACKING("saving_energy")
}
