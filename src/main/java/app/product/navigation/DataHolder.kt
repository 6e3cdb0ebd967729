/*
 * Wraps one ViewEventMarker so it can be passed along as a single object.
 */
package app.product.navigation

import markers.ViewEventMarker

class DataHolder(val data: ViewEventMarker)
