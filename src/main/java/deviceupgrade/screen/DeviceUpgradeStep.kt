/*
 * Names the stages of the device-upgrade flow; each entry's ordinal follows declaration order.
 */
package deviceupgrade.screen

enum class DeviceUpgradeStep {
    DEVICE_SELECTION,
    BRAND,
    PRODUCT_SPECIFICATION,
    CONDITION,
    INSTRUCTIONS
}
