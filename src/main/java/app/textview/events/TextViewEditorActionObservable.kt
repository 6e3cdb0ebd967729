/*
 * Emits a TextViewEditorActionEvent for each editor action on one TextView that the handled
 * predicate accepts. Subscribing installs an EditorActionListener on the view, and disposing it
 * clears the view's editor action listener.
 */
package app.textview.events

import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.a0_2
import disposable.ListenerDisposable
import reactive.IntentFlow
import reactive.IntentObserver

internal class TextViewEditorActionObservable(
    private val view: TextView,
    private val handled: (TextViewEditorActionEvent) -> Boolean
) : IntentFlow<TextViewEditorActionEvent>() {

    class EditorActionListener(
        private val view: TextView,
        private val observer: IntentObserver<in TextViewEditorActionEvent>,
        private val handled: (TextViewEditorActionEvent) -> Boolean
    ) : ListenerDisposable(), TextView.OnEditorActionListener {

        override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
            val event = TextViewEditorActionEvent(view, actionId, keyEvent)
            try {
                // Returning true consumes the action. Rejected events, a disposed listener and
                // errors all return false, so the TextView handles the action itself.
                if (!isDisposed() && handled(event)) {
                    observer.onNext(event)
                    return true
                }
            } catch (e: Exception) {
                // An exception from handled or onNext ends the stream with that error. Disposing
                // then removes the listener from the view.
                observer.onError(e)
                dispose()
            }
            return false
        }

        override fun onDispose() {
            view.setOnEditorActionListener(null)
        }
    }

    override fun subscribeActual(observer: IntentObserver<in TextViewEditorActionEvent>) {
        // When a0_2.a returns false, no listener is attached and onSubscribe is never called.
        if (!a0_2.a(observer)) {
            return
        }

        val listener = EditorActionListener(view, observer, handled)
        observer.onSubscribe(listener)
        view.setOnEditorActionListener(listener)
    }
}
