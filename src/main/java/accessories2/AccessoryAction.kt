/*
 * Sealed set of UI actions for the accessory screen: reload, dismiss, or a click on one accessory
 * group with its title, slug and list position.
 */
package accessories2

import mvi.UiAction

public sealed interface AccessoryAction : UiAction {
    public object Reloaded : AccessoryAction

    public data class AccessoryGroupClicked(
        public val title: String,
        public val slug: String,
        public val index: Int,
        public val listLength: Int,
        public val numberOfItems: Int,
    ) : AccessoryAction

    public object Dismissed : AccessoryAction
}
