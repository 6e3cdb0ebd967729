/*
 * Marker interface that groups screen events under UiAction and declares no members.
 */
package energy.navigation

import presentation.UiAction

interface ScreenEvent : UiAction {
}
