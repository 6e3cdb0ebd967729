package bi1

/** bi1.a_2 is RxJava 3's CompositeDisposable (bi1.b_2, which the Java callers name, its Disposable). */
typealias a_2 = io.reactivex.rxjava3.disposables.CompositeDisposable

/** `d()` is CompositeDisposable's clear() under its lowered name, as the views call it (`import bi1.d`). */
fun a_2.d() = clear()

/** `a(disposable)` is CompositeDisposable's add under its lowered name (`import bi1.a`). */
fun a_2.a(disposable: io.reactivex.rxjava3.disposables.Disposable) = add(disposable)
