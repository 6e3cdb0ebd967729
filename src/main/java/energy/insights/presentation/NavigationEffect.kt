/*
 * One-shot effects for the screen: go up, open a web URL, show a feedback result, or do nothing.
 */
package energy.insights.presentation

import ui.UiEffect

internal sealed interface NavigationEffect : UiEffect {
    data object NavigateUp : NavigationEffect
    data class NavigateToWebView(val url: String) : NavigationEffect

    data object ShowFeedbackError : NavigationEffect
    data object ShowFeedbackSuccess : NavigationEffect

    data object NoEffect : NavigationEffect
}
