package event

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

/** A stream of events that its owner sends with [d]; subscribers get the events sent after they subscribe. */
class Provider<T : Any> : Observable<T>() {
    private val subject = PublishSubject.create<T>()

    fun d(value: T) = subject.onNext(value)

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)
}
