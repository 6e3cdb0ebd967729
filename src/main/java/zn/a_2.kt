package zn

import android.view.KeyEvent

/** zn.a_2.a is RxBinding's always-true key predicate (every key event is handled). */
object a_2 {
    @JvmField val a: (KeyEvent) -> Boolean = { true }
}
