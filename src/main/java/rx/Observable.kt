package rx

/**
 * rx.Observable is RxJava 3's Observable.
 */
typealias Observable<T> = io.reactivex.rxjava3.core.Observable<T>
