/*
 * Device kinds, rawValue equal to name; f0_2 gets every entry but UNKNOWN__.
 */
package app.graphql

import app.analytics.core.f0_2

enum class DeviceType(val rawValue: String) {
    DESKTOP("DESKTOP"),
    TABLET("TABLET"),
    MOBILE("MOBILE"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type = f0_2("HemingwayDeviceType", listOf("DESKTOP", "TABLET", "MOBILE"))
    }
}
