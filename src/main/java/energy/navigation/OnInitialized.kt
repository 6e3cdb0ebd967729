/*
 * Screen event that reports initialization and carries the path as a plain string.
 */
package energy.navigation

data class OnInitialized(val path: String) : ScreenEvent
