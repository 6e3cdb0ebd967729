/*
 * Wraps a platform KeyEvent so that equality, hash code and text all come from the wrapped event;
 * two wrappers are equal exactly when their KeyEvent objects are equal.
 */
package app.input.keys

import android.view.KeyEvent

class ComposeKeyEvent(@JvmField val nativeKeyEvent: KeyEvent) {
    override fun equals(other: Any?): Boolean {
        return if (other is ComposeKeyEvent) {
            this.nativeKeyEvent == other.nativeKeyEvent
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
