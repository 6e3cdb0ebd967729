/*
 * Adds nothing of its own; it only hands the provider to BaseNavigator.
 */
package app.search.filter

import navigation.NavControllerProvider
import app.compose.screen.BaseNavigator

internal class FilterViewModelBase(
    navControllerProvider: NavControllerProvider
) : BaseNavigator(navControllerProvider)
