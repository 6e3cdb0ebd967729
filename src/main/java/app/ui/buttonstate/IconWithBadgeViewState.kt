/*
 * Pairs an icon resource with the text shown in its badge.
 */
package app.ui.buttonstate

data class IconWithBadgeViewState(val iconRes: Int, val badgeValue: String)
