package accessory.query

class UserAgentProvider(
    private val versionCode: Int,
    private val deviceName: String,
    private val isTablet: Boolean,
) {
    /**
     * For versionCode 5, a device named Pixel and a tablet, the result ends "(Android: 5, model:
     * Pixel, tag: 2.0.274, device_type: tablet)".
     */
    // The discounts screen reads it as a property.
    val userAgent: String get() = userAgent()

    // My information reads it by this name.
    fun create(): String = userAgent()

    fun userAgent(): String = buildString {
        append("shopwise-shopping-app/33909 (Android: ")
        append(versionCode)
        append(", model: ")
        append(deviceName)
        append(", tag: 2.0.274, device_type: ")
        append(if (isTablet) "tablet" else "mobile")
        append(")")
    }
}
