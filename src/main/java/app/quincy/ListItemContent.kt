/*
 * Renders one row of the placeholder lazy list. It folds the scope and index change bits into
 * dirty, then either draws a BottomSpacer inside a replaceable group or skips the row.
 */
package app.quincy

import app.functions2.Composer
import androidx.compose.foundation.lazy.LazyItemScope

/** Placeholder list item: draws one placeholder line per entry. */
class ListItemContent(val list: ArrayList<*>) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // The value is unused, but an index outside the list still throws here before anything
            // is drawn.
            list[index]
            composer.startReplaceableGroup(426850452)
            BottomSpacer(composer, 0)
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
