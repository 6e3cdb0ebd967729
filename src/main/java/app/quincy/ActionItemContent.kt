/*
 * Renders one row of the visit reason lazy list. It folds the scope and index change bits into
 * dirty and reads the reason at index. It draws that reason with ActionButton through a remembered
 * click lambda that forwards the reason to onAction, then adds a Divider sized by the theme's
 * itemSpacing.
 */
package app.quincy

import androidx.compose.foundation.layout.j_2
import androidx.compose.ui.e_2
import app.functions2.Composer
import app.quincy2.VisitReason
import androidx.compose.foundation.layout.Spacer as Divider
import app.theme12.ComponentDimens
import app.theme12.ComponentDimensDefaults
import androidx.compose.foundation.lazy.LazyItemScope

/** Visit reason list item: a button for the reason followed by a spacer. */
class ActionItemContent(
    val list: List<*>,
    val onAction: (VisitReason) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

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
        // Skipping needs bit 0x80 from the incoming changed. For example, changed = 0 with scope
        // and index unchanged gives dirty = 18, and 18 and 0x93 is 18, not 146.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val item = list[index] as VisitReason
            composer.startReplaceableGroup(-886010163)
            val action = onAction
            val invalid = composer.changed(action) or composer.changedInstance(item)
            var onClick = composer.rememberedValue()
            // The lambda is rebuilt only when onAction or the item instance changed, or when
            // nothing is remembered yet.
            if (invalid || onClick === Composer.Companion.Empty) {
                onClick = { action(item) }
                composer.updateRememberedValue(onClick)
            }
            ActionButton(item, onClick as () -> Unit, composer, 0)
            val dpValue = (composer.consume(ComponentDimensDefaults.LocalComponentDimens) as ComponentDimens).itemSpacing()
            Divider.show(j_2.d(e_2.a_2.b, dpValue), composer)
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
