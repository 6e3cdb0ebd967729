package rxutils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Adds this subscription to [disposables], which dispose it when they are cleared. */
fun Disposable.disposedBy(disposables: CompositeDisposable) {
    disposables.add(this)
}
