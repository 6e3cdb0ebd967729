package subjects

import io.reactivex.rxjava3.subjects.PublishSubject

/** RxJava 3's PublishSubject, as [Provider]: the hot stream views push their events into (onNext). */
typealias EventSubject<T> = PublishSubject<T>
