package events

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * RxJava 3's PublishSubject under the name these callers import: a hot stream that items are
 * pushed into (onNext) and that subscribers receive from the moment they subscribe.
 */
typealias Provider<T> = PublishSubject<T>
