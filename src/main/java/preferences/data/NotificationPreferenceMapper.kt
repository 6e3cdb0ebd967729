/*
 * Groups a preference-type mapper with several unrelated helpers. As a FlagSupplier, it returns
 * the current measurement flag values. mapToDataType and mapPreferenceType translate a
 * notification type name into a short code and throw for unknown names. The companion also builds
 * a fade-and-slide enter transition, reads a layout id from a measurable's parent data, and
 * subtracts with a floor of zero.
 */
package preferences.data

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.IntOffset
import com.google.android.gms.internal.measurement.MeasurementFlagConfig
import com.google.android.gms.internal.measurement.MeasurementFlagValues
import flags.FlagRegistry
import flags.FlagSupplier
import kotlin.math.max

/**
 * The kind selects which mapper an instance stands for: App builds kind 0, the module that it hands
 * the container and the analytics settings.
 */
class NotificationPreferenceMapper(val kind: Int = 0) : FlagSupplier {

    override fun get(): Any? {
        @Suppress("UNUSED_VARIABLE")
        val registeredFlags: List<*> = FlagRegistry.flags
        return (MeasurementFlagConfig.instance.supplier.value as MeasurementFlagValues).value()
    }

    /** The user property value of a notification preference type. */
    fun mapToDataType(type: String): String = mapPreferenceType(type)

    companion object {

        @JvmField
        val instance = NotificationPreferenceMapper()

        // Bit 0 of flags selects the slower 600 ms animation instead of 500 ms.
        @JvmStatic
        fun createPreferenceState(
            composer: Composer,
            flags: Int
        ): EnterTransition {
            val durationMillis = if ((flags and 1) != 0) 600 else 500
            val fade = fadeIn(tween(durationMillis))
            val slideSpec = tween<IntOffset>(durationMillis, easing = FastOutLinearInEasing)
            // The offset lambda is cached in the composer's remembered slot so that recompositions
            // reuse one instance; on first composition the slot is Empty and the lambda is stored.
            var initialOffset = composer.rememberedValue()
            if (initialOffset === Composer.Empty) {
                // The starting offset equals the full height, so content slides up from one height
                // below its final place.
                initialOffset = { fullHeight: Int -> fullHeight }
                composer.updateRememberedValue(initialOffset)
            }

            @Suppress("UNCHECKED_CAST")
            return fade + slideInVertically(slideSpec, initialOffset as (Int) -> Int)
        }

        @JvmStatic
        val Measurable.layoutId: Any?
            get() = (parentData as? LayoutIdParentData)?.layoutId

        // Example: "news" maps to "b1"; any name outside the five listed, including a different
        // letter case, throws IllegalArgumentException.
        @JvmStatic
        fun mapPreferenceType(
            type: String
        ): String =
            when (type) {
                "promotional" -> "a1"
                "news" -> "b1"
                "order_info" -> "c1"
                "product_info" -> "d1"
                "stores" -> "e1"
                else -> throw IllegalArgumentException("This preference is not mapped yet")
            }

        @JvmStatic
        fun Int.subtractClamped(
            value: Int
        ): Int {
            // Int.MAX_VALUE is returned unchanged; otherwise, for example, 5.subtractClamped(8)
            // gives max(0, -3) = 0.
            if (this == Int.MAX_VALUE) {
                return this
            }
            return max(0, this - value)
        }
    }
}
