/*
 * Turns the render props a list item left behind into the span Markwon applies to it. The type
 * stored in CoreProps.LIST_ITEM_TYPE picks the branch. For a bullet, the pro, con and check flags
 * are tested in that order, and the first true one yields an IconMarginSpan with a tinted icon. An
 * unflagged bullet gets BulletListItemSpan, and every other type gets OrderedListItemSpan.
 * TaldaNiaPlugin registers it for ListItem, so it reads the props TaldaNiaItemVisitor set just
 * before calling setSpansForNodeOptional.
 */
package app.brironix

import android.content.Context
import android.text.style.IconMarginSpan
import com.google.android.gms.internal.ads.ki3
import com.google.android.gms.internal.ads.le_2
import eu.telmetix.shop.R
import androidx.core.graphics.drawable.toBitmap
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.factory.ListItemSpanFactory
import io.noties.markwon.core.spans.BulletListItemSpan
import io.noties.markwon.core.spans.OrderedListItemSpan

class TaldaNiaSpanFactory(val context: Context) : ListItemSpanFactory() {
    override fun getSpans(source: MarkwonConfiguration, state: RenderProps): Any {
        val configuration = source.theme()
        // Anything that is not BULLET, a null type included, falls to the ordered branch.
        return when (CoreProps.LIST_ITEM_TYPE.get(state)) {
            CoreProps.ListItemType.BULLET -> {
                // A missing flag reads as false, so an item whose flags were cleared falls through
                // to the plain bullet.
                val isMarkedAsPro = TaldaNiaKeys.isPro.get(state, false)
                val isMarkedAsCon = TaldaNiaKeys.isCon.get(state, false)
                val isMarkedAsCheck = TaldaNiaKeys.isCheck.get(state, false)
                if (isMarkedAsPro) {
                    val drawable = context.getDrawable(R.drawable.ic_circle_plus)!!
                    drawable.setTint(
                        ki3.c(
                            R.attr.colorIconPositive,
                            context,
                            "Error ocurred while retreving pros color in pro cons list item span factory",
                        ),
                    )
                    // Both sides use the same le_2.b value, so the icon bitmap is square; all
                    // three icon branches size it this way.
                    val bitmap = drawable.toBitmap(
                        le_2.b(context, R.integer.gap_4),
                        le_2.b(context, R.integer.gap_4),
                    )
                    // The le_2.b value for gap_2 becomes the IconMarginSpan padding between the
                    // icon and the text.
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
                    val bitmap = drawable.toBitmap(
                        le_2.b(context, R.integer.gap_4),
                        le_2.b(context, R.integer.gap_4),
                    )
                    return IconMarginSpan(bitmap, le_2.b(context, R.integer.gap_2))
                } else if (isMarkedAsCheck) {
                    // Checkmark items reuse the positive tint attribute and the error text of the
                    // pro branch.
                    val drawable = context.getDrawable(R.drawable.ic_checkmark)!!
                    drawable.setTint(
                        ki3.c(
                            R.attr.colorIconPositive,
                            context,
                            "Error ocurred while retreving pros color in pro cons list item span factory",
                        ),
                    )
                    val bitmap = drawable.toBitmap(
                        le_2.b(context, R.integer.gap_4),
                        le_2.b(context, R.integer.gap_4),
                    )
                    return IconMarginSpan(bitmap, le_2.b(context, R.integer.gap_2))
                } else {
                    // An unflagged bullet falls back to the standard bullet, passing the count the
                    // visitor stored in CoreProps.BULLET_LIST_ITEM_LEVEL.
                    BulletListItemSpan(
                        configuration,
                        (CoreProps.BULLET_LIST_ITEM_LEVEL.get(state) as Number).toInt(),
                    )
                }
            }

            else -> {
                // Despite its name, depth holds the marker text: a stored number of 3 gives "3."
                // followed by a no-break space.
                val depth = (CoreProps.ORDERED_LIST_ITEM_NUMBER.get(state) as Number).toInt().toString() + ".\u00A0"
                OrderedListItemSpan(configuration, depth)
            }
        }
    }
}
