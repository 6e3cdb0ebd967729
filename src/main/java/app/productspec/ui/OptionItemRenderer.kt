/*
 * Renders one option row of a lazy list: the index picks an option, shown as a text-field view for
 * TextInput or a dropdown view for Dropdown, with its string callback forwarded to onAction.
 * Caller change flags and composer checks decide whether the body runs or is skipped.
 */
package app.productspec.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import deviceupgrade.screen.DeviceUpgradeAction as UiAction
import options.SpecificationOption

/** Item content of the option list: renders each option with the view that matches its kind. */
class OptionItemRenderer(
    val options: List<*>,
    val onAction: (UiAction) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        var dirty: Int
        // When p4 has no bits under mask 6, the composer is asked whether the scope instance
        // changed: 4 if it did, 2 if not.
        if ((p4 and 6) == 0) {
            dirty = (if (p3.changedInstance(p1)) 4 else 2) or p4
        } else {
            dirty = p4
        }
        if ((p4 and 0x30) == 0) {
            dirty = dirty or if (p3.changed(p2)) 32 else 16
        }
        // The body is skipped only when dirty and 0x93 equals 146; with p4 = 0 and nothing
        // changed, dirty is 2 or 16 = 18, so the body still runs.
        if (p3.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Throws if p2 is out of range or the element is not a SpecificationOption.
            val item = options[p2] as SpecificationOption
            p3.startReplaceGroup(-338798707)
            when {
                item is SpecificationOption.TextInput -> {
                    p3.startReplaceGroup(-338708002)
                    val option = SpecificationOption.TextInput(item.label, item.value)
                    val onActionChanged = p3.changedInstance(onAction)
                    var onValueChange = p3.rememberedValue()
                    // The forwarder is rebuilt only on first composition or when onAction is a new
                    // instance, so otherwise the view keeps receiving the same callback.
                    if (onActionChanged || onValueChange === Composer.Empty) {
                        onValueChange = TextFieldEventForwarder(onAction)
                        p3.updateRememberedValue(onValueChange)
                    }
                    TextFieldOptionView(option, onValueChange as (String) -> Unit, null, p3, 0)
                    p3.endReplaceGroup()
                }
                item is SpecificationOption.Dropdown -> {
                    p3.startReplaceGroup(-338049562)
                    val dropdown = SpecificationOption.Dropdown(item.label, item.value)
                    val onActionChanged = p3.changedInstance(onAction)
                    var onValueChange = p3.rememberedValue()
                    if (onActionChanged || onValueChange === Composer.Empty) {
                        // Both forwarders send OnProductSpecificationSelected with the string, so
                        // dropdown and text input report the same action.
                        onValueChange = TextFieldSubmitForwarder(onAction)
                        p3.updateRememberedValue(onValueChange)
                    }
                    DropdownOptionView(dropdown, onValueChange as (String) -> Unit, null, p3, 0)
                    p3.endReplaceGroup()
                }
                else -> {
                    p3.startReplaceGroup(681807670)
                    p3.endReplaceGroup()
                    // Any other option kind closes its empty group and then throws.
                    throw NoWhenBranchMatchedException()
                }
            }
            p3.endReplaceGroup()
        } else {
            p3.skipToGroupEnd()
        }
    }
}
