/*
 * Turns a TextViewState into a String: a StringState yields its text, and the other two variants
 * go through the given resource resolver.
 */
package app.ui.text

import app.common2.StringResolver as ResourceStringResolver
import app.ui.state2.TextViewState

fun TextViewState.resolve(resourceProvider: ResourceStringResolver): String = when (val state = this) {
    is TextViewState.StringState -> state.text
    is TextViewState.FormattedState -> resourceProvider.getPluralString(state.args, state.resId, state.quantity)
    is TextViewState.PluralState -> resourceProvider.getFormattedString(state.resId, *state.args)
}
