package app.ui.state2

/** A plain-string text state under the name some view states give it. */
typealias StringState = TextViewState.StringState
