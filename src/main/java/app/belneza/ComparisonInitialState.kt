/*
 * Holds the comparison store from which the view model takes its initial title count.
 */
package app.belneza

import app.comparison3.ComparisonStore

internal class ComparisonInitialState(val comparisonStore: ComparisonStore)
