package c0

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo

/** RxKotlin's DisposableKt under its lowered name: `a(disposable, composite)` is addTo. */
object v_2 {
    @JvmStatic
    fun a(disposable: Disposable, composite: CompositeDisposable): Disposable = disposable.addTo(composite)
}
