/*
 * Pairs a string-valued text state with a CounterUnit in one data class.
 */
package shop.counter

import app.ui.state2.TextViewState

data class CounterViewState(val from: TextViewState.StringState, val timeUnit: CounterUnit)
