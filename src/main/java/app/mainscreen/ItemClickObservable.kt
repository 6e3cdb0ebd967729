/*
 * Turns clicks on a Groupie adapter's items into an RxJava Observable of those items. A
 * subscription on the main thread creates a disposable that doubles as the adapter's click
 * listener, and disposing it clears that listener. Off the main thread, the observer receives an
 * empty disposable and then an error.
 */
package app.mainscreen

import android.os.Looper
import android.view.View
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

internal class ItemClickObservable(
    private val itemSource: GroupAdapter<GroupieViewHolder>
) : Observable<Item<*>>() {

    override fun subscribeActual(observer: Observer<in Item<*>>) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The Observable contract requires onSubscribe before onError, even when nothing will
            // be emitted.
            observer.onSubscribe(Disposable.empty())
            observer.onError(
                IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().name,
                )
            )
            return
        }

        val disposable: ItemClickDisposable = ItemClickDisposable(itemSource, observer)
        observer.onSubscribe(disposable)
        // The listener is set only after onSubscribe, so no click can reach the observer before it
        // holds the disposable.
        itemSource.setOnItemClickListener(disposable)
    }

    internal class ItemClickDisposable(
        private val itemSource: GroupAdapter<GroupieViewHolder>,
        private val observer: Observer<in Item<*>>
    ) : MainThreadDisposable(), OnItemClickListener {
        override fun onItemClick(item: Item<*>, view: View) {
            if (!isDisposed) observer.onNext(item)
        }

        /**
         * MainThreadDisposable runs this on the main thread, the same thread where the listener
         * was set.
         */
        override fun onDispose() {
            itemSource.setOnItemClickListener(null)
        }
    }
}
