package app.productspec.ui

import deviceupgrade.screen.DeviceUpgradeAction as UiAction

/** Forwards a chosen value as a product specification selection. */
class TextFieldSubmitForwarder(val onEvent: (UiAction) -> Unit) :
    (String) -> Unit {
    /**
     * Same action as the text field forwarder, so dropdown and text input report choices alike.
     */
    override fun invoke(it: String) {
        onEvent(UiAction.OnProductSpecificationSelected(it))
    }
}
