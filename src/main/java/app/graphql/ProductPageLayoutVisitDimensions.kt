/*
 * Holds visit dimensions for a product-page layout as four ArgumentValue fields, each defaulting
 * to Absent, and only device can be set through the constructor. Equality, hashing and toString
 * all cover the same four fields in the same order.
 */
package app.graphql

import app.analytics.core.ArgumentValue

class ProductPageLayoutVisitDimensions(
  val device: ArgumentValue<String> = ArgumentValue.Absent
) {
  /**
   * This field and the two below have no constructor parameter and stay Absent, so in practice
   * only device can make two instances unequal.
   */
  val customerType: ArgumentValue<String> = ArgumentValue.Absent

  val trafficSource: ArgumentValue<String> = ArgumentValue.Absent

  val channel: ArgumentValue<String> = ArgumentValue.Absent

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductPageLayoutVisitDimensions) return false

    if (device != other.device) return false
    if (customerType != other.customerType) return false
    if (trafficSource != other.trafficSource) return false
    if (channel != other.channel) return false

    return true
  }

  /**
   * This uses a 31-multiplier hash over the same fields that equals compares, so equal instances
   * give equal hashes.
   */
  override fun hashCode(): Int {
    var __result = device.hashCode()
    __result = 31 * __result + customerType.hashCode()
    __result = 31 * __result + trafficSource.hashCode()
    __result = 31 * __result + channel.hashCode()
    return __result
  }

  override fun toString(): String = "ProductPageLayoutVisitDimensions(" +
          "device=${device}, " +
          "customerType=${customerType}, " +
          "trafficSource=${trafficSource}, " +
          "channel=${channel}" +
          ")"
}
