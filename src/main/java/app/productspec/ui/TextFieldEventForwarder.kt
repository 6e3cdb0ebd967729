package app.productspec.ui

import deviceupgrade.screen.DeviceUpgradeAction as UiAction

/** Forwards an entered value as a product specification selection. */
class TextFieldEventForwarder(val onEvent: (UiAction) -> Unit) :
    (String) -> Unit {
    /**
     * Each entered string is sent unchanged as a selection; an empty string is forwarded too.
     */
    override fun invoke(it: String) {
        onEvent(UiAction.OnProductSpecificationSelected(it))
    }
}
