package li1

/** li1.k_2 is RxJava 3's ObservableFilter: a source whose items pass a predicate. */
typealias k_2<T> = io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<T>
