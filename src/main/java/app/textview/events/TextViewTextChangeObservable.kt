/*
 * Emits a TextViewTextChangeEvent for every text change of one TextView, starting with a value
 * built from its current text. Each subscription adds its own TextWatcher, which is removed again
 * on dispose.
 */
package app.textview.events

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import disposable.ListenerDisposable
import observable.InitialValueObservable
import reactive.IntentObserver

internal class TextViewTextChangeObservable(private val view: TextView) :
    InitialValueObservable<TextViewTextChangeEvent>() {

    class TextChangeListener(
        private val view: TextView,
        private val observer: IntentObserver<in TextViewTextChangeEvent>
    ) : ListenerDisposable(), TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        /**
         * For example, typing c after ab gives s = abc, start 2, before 0 and count 1.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (isDisposed()) return
            observer.onNext(TextViewTextChangeEvent(view, s, start, before, count))
        }

        override fun afterTextChanged(editable: Editable) = Unit

        override fun onDispose() {
            view.removeTextChangedListener(this)
        }
    }

    override fun initialValue(): TextViewTextChangeEvent {
        return TextViewTextChangeEvent(view, view.text, 0, 0, 0)
    }

    override fun subscribeListener(observer: IntentObserver<in TextViewTextChangeEvent>) {
        val listener = TextChangeListener(view, observer)
        // onSubscribe comes before the watcher is added, so the observer holds the disposable
        // before any change can be emitted.
        observer.onSubscribe(listener)

        view.addTextChangedListener(listener)
    }
}
