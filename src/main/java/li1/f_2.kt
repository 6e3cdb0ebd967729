package li1

/** li1.f_2 is RxJava 3's ObservableHide: a source seen only as an Observable. */
typealias f_2<T> = io.reactivex.rxjava3.internal.operators.observable.ObservableHide<T>
