/*
 * Connects the filter screen to navigation and rendering. handleEffect reacts to one-shot
 * FilterNavigationEvents by popping the back stack or opening the explanation screen, using the
 * navController held by the given FilterViewModelBase. Content draws the current state through
 * StateContent and passes the action callback through unchanged.
 */
package eu.telmetix.shop.search.filter.compose

import androidx.compose.runtime.Composable
import search.filter.view.FilterExplanationArgs
import app.search.filter.FilterViewModelBase
import navigation.navigateTo
import app.compose.screen.BaseComposeScreen

class FilterEffectHandler(private val navigator: FilterViewModelBase) : BaseComposeScreen<FilterState, FilterAction, FilterNavigationEvent>() {
    override suspend fun handleEffect(scope: BaseComposeScreen.EffectScope, effect: FilterNavigationEvent) {
        when (effect) {
            is FilterNavigationEvent.NavigateBack -> navigator.navController.popBackStack()
            is FilterNavigationEvent.NavigateToFilterExplanation -> navigator.navController.navigateTo(FilterExplanationArgs(title = effect.title, explanationPath = effect.explanationPath))
        }
    }

    @Composable
    override fun Content(
        state: FilterState,
        intentExecutor: (FilterAction) -> Unit,
    ) {
        StateContent(state, intentExecutor)
    }
}
