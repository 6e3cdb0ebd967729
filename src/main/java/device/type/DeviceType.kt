/*
 * Device kinds keyed by string ids; idMap finds a kind by its id.
 */
package device.type

enum class DeviceType(val id: String) {
    PHONE("2093"),
    TABLET("2101"),
    SMART_WATCH("24137"),
    LAPTOP("17632");

    companion object {
        val idMap = entries.associateBy { it.id }
    }
}
