/*
 * One-off effect sent when the toolbar navigation icon is tapped.
 */
package app.delivery

import k01.UiEffect

sealed interface OrderMockEffect : UiEffect {
    object Dismiss : OrderMockEffect
}
