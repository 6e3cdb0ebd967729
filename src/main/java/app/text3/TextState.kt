package app.text3

import app.ui.state2.TextViewState

/**
 * A chip that shows a text, selected and enabled as its callers give it (`TextState(text,
 * isSelected, true)`; the article's inspirational pills extend it as `TextState<Boolean, Boolean>`).
 */
open class TextState<S, E>(
    open val text: TextViewState,
    open val isSelected: S,
    open val isEnabled: E,
)
