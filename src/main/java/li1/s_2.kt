package li1

/**
 * li1.s_2 is RxJava 3's ObservableMap: a source whose items pass through a function.
 */
typealias s_2<T, U> = io.reactivex.rxjava3.internal.operators.observable.ObservableMap<T, U>
