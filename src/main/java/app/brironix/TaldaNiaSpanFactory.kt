package app.brironix

import android.content.Context
import android.text.style.IconMarginSpan
import com.google.android.gms.internal.ads.ki3
import com.google.android.gms.internal.ads.le_2
import eu.telmetix.shop.R
import ih1.f_2
import ih1.o_2
import jh1.q_2
import kh1.g_2

/**
 * Builds the span for one list item. Bullets flagged pro, con or check get a tinted icon, other
 * bullets get the default bullet span, and anything else gets its number as text.
 */
class TaldaNiaSpanFactory(val context: Context) : g_2() {
    override fun a(source: f_2, state: o_2): Any {
        val configuration = source.a
        val renderProps = state.a
        return when (q_2.a.a(state)) {
            q_2.a_2.BULLET -> {
                // A flag the visitor never set reads as false. This covers ordered items and
                // bullets with no marker.
                val isMarkedAsPro = (renderProps[TaldaNiaKeys.isPro] ?: false) as Boolean
                val isMarkedAsCon = (renderProps[TaldaNiaKeys.isCon] ?: false) as Boolean
                val isMarkedAsCheck = (renderProps[TaldaNiaKeys.isCheck] ?: false) as Boolean
                // If more than one flag were true, pro wins over con and con wins over check.
                if (isMarkedAsPro) {
                    // The !! throws if the drawable resource resolves to null.
                    val drawable = context.getDrawable(R.drawable.ic_circle_plus)!!
                    drawable.setTint(
                        ki3.c(
                            R.attr.colorIconPositive,
                            context,
                            "Error ocurred while retreving pros color in pro cons list item span factory",
                        ),
                    )
                    // The icon is drawn at gap_4 for both width and height, so it stays square.
                    // gap_2 is the margin between the icon and the text.
                    val bitmap = y4.b_2.a(
                        drawable,
                        le_2.b(context, R.integer.gap_4),
                        le_2.b(context, R.integer.gap_4),
                    )
                    return IconMarginSpan(bitmap, le_2.b(context, R.integer.gap_2))
                } else if (isMarkedAsCon) {
                    val drawable = context.getDrawable(R.drawable.ic_circle_minus)!!
                    drawable.setTint(
                        ki3.c(
                            R.attr.colorIconInactive,
                            context,
                            "Error ocurred while retreving cons color in pro cons list item span factory",
                        ),
                    )
                    val bitmap = y4.b_2.a(
                        drawable,
                        le_2.b(context, R.integer.gap_4),
                        le_2.b(context, R.integer.gap_4),
                    )
                    return IconMarginSpan(bitmap, le_2.b(context, R.integer.gap_2))
                } else if (isMarkedAsCheck) {
                    val drawable = context.getDrawable(R.drawable.ic_checkmark)!!
                    drawable.setTint(
                        ki3.c(
                            R.attr.colorIconPositive,
                            context,
                            "Error ocurred while retreving pros color in pro cons list item span factory",
                        ),
                    )
                    val bitmap = y4.b_2.a(
                        drawable,
                        le_2.b(context, R.integer.gap_4),
                        le_2.b(context, R.integer.gap_4),
                    )
                    return IconMarginSpan(bitmap, le_2.b(context, R.integer.gap_2))
                } else {
                    // An unflagged bullet falls back to the standard bullet, passing the count the
                    // visitor stored in q_2.b.
                    lh1.b_2(
                        configuration,
                        (q_2.b.a(state) as Number).toInt(),
                    )
                }
            }

            else -> {
                val depth = (q_2.c.a(state) as Number).toInt().toString() + ".\u00A0"
                lh1.i_2(configuration, depth)
            }
        }
    }
}
