package yh1

/**
 * yh1.h_2 is RxJava 3's Observable.
 */
typealias h_2<T> = io.reactivex.rxjava3.core.Observable<T>

/** subscribe(observer) under its lowered name. */
fun <T : Any> h_2<T>.e(observer: io.reactivex.rxjava3.core.Observer<in T>) = subscribe(observer)
