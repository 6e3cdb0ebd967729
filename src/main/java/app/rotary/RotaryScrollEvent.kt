/*
 * Carries one rotary scroll input (its time, device, and vertical and horizontal pixel deltas)
 * with value equality over all four fields.
 */
package app.rotary

class RotaryScrollEvent(
    val uptimeMillis: Long,
    val deviceId: Int,
    val verticalScrollPixels: Float,
    val horizontalScrollPixels: Float,
) {
    override fun equals(other: Any?): Boolean =
        other is RotaryScrollEvent &&
            other.verticalScrollPixels == verticalScrollPixels &&
            other.horizontalScrollPixels == horizontalScrollPixels &&
            other.uptimeMillis == uptimeMillis &&
            other.deviceId == deviceId

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals with the usual multiply-by-31 step, so
        // equal events hash alike.
        var result = verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        result = 31 * result + deviceId.hashCode()
        return result
    }

    override fun toString(): String =
        "RotaryScrollEvent(verticalScrollPixels=$verticalScrollPixels," +
            "horizontalScrollPixels=$horizontalScrollPixels,uptimeMillis=$uptimeMillis," +
            "deviceId=$deviceId)"
}
