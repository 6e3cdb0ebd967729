/*
 * Declares page open and close events as payload-free Marker subclasses.
 */
package app.analytics.events

import shop.marker.Marker

sealed class PageEvent2 : Marker {
    class PageOpened : PageEvent2()
    class PageClosed : PageEvent2()
}
