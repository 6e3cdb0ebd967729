package app.mainscreen

import android.os.Looper
import android.view.View
import ls.c_2
import ls.f_2
import ls.g_2
import ls.i_2
import yh1.h_2
import yh1.j_2

/**
 * Emits item clicks from itemSource, and only on the main thread.
 */
internal class ItemClickObservable(
    private val itemSource: c_2<f_2>
) : h_2<g_2<*>>() {

    override fun w(observer: j_2<in g_2<*>>) {
        // Off the main thread the observer gets an already-disposed handle and then an error, with
        // no subscription.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.b(bi1.d_2(fi1.a_2.b))
            observer.onError(
                IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().name,
                )
            )
            return
        }

        val disposable: ItemClickDisposable = ItemClickDisposable(itemSource, observer)
        observer.b(disposable)
        // Only one listener is kept, so a new subscriber replaces the previous one.
        itemSource.e = disposable
    }

    internal class ItemClickDisposable(
        private val itemSource: c_2<f_2>,
        private val observer: j_2<in g_2<*>>
    ) : zh1.a_2(), i_2 {
        override fun a(item: g_2<*>, view: View) {
            // Once disposed, clicks are no longer forwarded.
            if (!a.get()) observer.d(item)
        }

        override fun b() {
            // Disposing detaches the listener, even when a later subscriber has replaced it.
            itemSource.e = null
        }
    }
}
