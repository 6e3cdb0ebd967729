package a3

import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * a3.q4_2 is Compose's ViewCompositionStrategy; its nested objects are the strategies, `a` each
 * one's instance. a_2 is DisposeOnDetachedFromWindowOrReleasedFromPool (the twin of
 * app/review/overview/ReviewOverviewItem.kt names it so), b_2 DisposeOnViewTreeLifecycleDestroyed
 * (the strategy the fragments' and list items' compose views set where the tree names it plainly).
 */
object q4_2 {
    object a_2 : ViewCompositionStrategy by ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool {
        val a: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
    }

    object b_2 : ViewCompositionStrategy by ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed {
        val a: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    }
}
