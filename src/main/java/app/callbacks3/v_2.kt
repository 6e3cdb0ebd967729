package app.callbacks3

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** app.callbacks3.v_2.a(disposable, composite) is RxKotlin's addTo: the composite takes the disposable. */
object v_2 {
    @JvmStatic
    fun a(disposable: Disposable, composite: CompositeDisposable): Disposable {
        composite.add(disposable)
        return disposable
    }
}
