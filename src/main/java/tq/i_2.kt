package tq

/**
 * tq.i_2 is RxJava 3's Observable (another build's name for yh1.h_2).
 */
typealias i_2<T> = io.reactivex.rxjava3.core.Observable<T>
