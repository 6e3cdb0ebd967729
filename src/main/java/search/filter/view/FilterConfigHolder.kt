package search.filter.view

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds a shared composable lambda instance.
 */
object FilterConfigHolder {

    /**
     * A single shared instance, so every caller gets the same composable lambda object.
     */
    @JvmField
    val filterConfig = composableLambdaInstance(-960333856, false, FilterTitleComposable())
}
