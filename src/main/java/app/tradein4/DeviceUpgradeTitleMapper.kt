/*
 * Maps a device type to the string resource for its upgrade product title; null and any type not
 * listed fall back to the phone title.
 */
package app.tradein4

import device.type.DeviceType
import eu.telmetix.shop.R

fun getProductTypeTitle(deviceType: DeviceType?): Int =
    when (deviceType) {
        DeviceType.TABLET -> R.string.device_upgrade_product_tablet
        DeviceType.SMART_WATCH -> R.string.device_upgrade_product_watch
        DeviceType.LAPTOP -> R.string.device_upgrade_product_laptop
        else -> R.string.device_upgrade_product_phone
    }
