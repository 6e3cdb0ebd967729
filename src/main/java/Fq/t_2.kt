package Fq

/**
 * Fq.t_2 is RxJava 3's ObservableMap (another build's name for li1.s_2): a source whose items pass
 * through a function.
 */
typealias t_2<T, U> = io.reactivex.rxjava3.internal.operators.observable.ObservableMap<T, U>
