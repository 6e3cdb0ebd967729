/*
 * Holds one analytics event: its session, user agent, timestamp, user properties, parameters and
 * tracking type. Version defaults to "app/v1".
 */
package app.analytics5

public data class AnalyticsServerSideEvent(
    public val sessionId: String,
    public val userAgent: String,
    public val version: String = "app/v1",
    public val timestamp: Long,
    public val userProperties: Map<String, String>,
    public val eventName: String,
    public val params: Map<String, String>,
    public val type: TrackingType,
)
