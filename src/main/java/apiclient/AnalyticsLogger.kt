/*
 * Single-method event sink; the params and the sum to aggregate may both be null.
 */
package apiclient

import android.os.Bundle

public fun interface AnalyticsLogger {
    public fun logEvent(name: String, params: Bundle?, sumToAggregate: Double?)
}
