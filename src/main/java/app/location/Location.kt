package app.location

/**
 * The store's position, the same latitude and longitude pair as app.location4.Location.
 */
typealias Location = app.location4.Location
