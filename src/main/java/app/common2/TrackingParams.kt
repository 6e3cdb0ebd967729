package app.common2

/**
 * Tracking parameters.
 */
interface TrackingParams {

    /**
     * Tracking parameters as key-value pairs.
     */
    fun getParams(): Map<String, String>
}
