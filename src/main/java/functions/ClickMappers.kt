package functions

import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent
import io.reactivex.rxjava3.functions.Predicate

/** The search toolbar's click lambdas by kind, as it builds them: 1 the QR icon's. */
class ClickMappers(private val kind: Int) : (Unit) -> SearchToolbarIntent {
    override fun invoke(click: Unit): SearchToolbarIntent = when (kind) {
        1 -> SearchToolbarIntent.QrClick
        else -> error("No click mapper of kind $kind")
    }
}

/** A Kotlin predicate as RxJava's [Predicate]. */
class PredicateAdapter<T : Any>(private val predicate: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean = predicate(t)
}
