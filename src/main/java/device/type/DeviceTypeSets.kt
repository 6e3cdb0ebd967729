/*
 * Groups every DeviceType except PHONE into a single set.
 */
package device.type

object DeviceTypeSets {
    val nonPhoneTypes = setOf(
        DeviceType.TABLET,
        DeviceType.SMART_WATCH,
        DeviceType.LAPTOP
    )
}
