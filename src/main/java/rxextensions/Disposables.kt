package rxextensions

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Adds this subscription to [disposables], which ends it with the others. */
fun Disposable.disposedBy(disposables: CompositeDisposable) {
    disposables.add(this)
}
