/*
 * Declares a single-method callback that receives an analytics server-side event.
 */
package app.core2

import app.analytics5.AnalyticsServerSideEvent

interface ResultCallback {
    fun onResult(event: AnalyticsServerSideEvent)
}
