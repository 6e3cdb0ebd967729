package lambdas

import android.view.KeyEvent
import app.search.toolbar.EnterKeyPredicate

/** The search toolbar's key predicates by kind, as it builds them: 2 the Enter key ([EnterKeyPredicate]). */
class KeyEventPredicates(private val kind: Int) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = when (kind) {
        2 -> EnterKeyPredicate().invoke(event) as Boolean
        else -> error("No key predicate of kind $kind")
    }
}
