package xi1

import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * xi1.a_2 is RxRelay3's PublishRelay as the app's obfuscated build names it (`d(value)` is accept).
 * PublishRelay is made only through create(), while the callers build this with a plain constructor,
 * so it hands everything to a PublishRelay it holds.
 */
class a_2<T : Any> : Relay<T>() {
    private val relay = PublishRelay.create<T>()

    override fun accept(value: T) = relay.accept(value)

    fun d(value: T) = accept(value)

    /** ofType under its lowered name: the values that are of [type]. */
    fun <U : Any> s(type: Class<U>): Observable<U> = ofType(type)

    override fun hasObservers(): Boolean = relay.hasObservers()

    override fun subscribeActual(observer: Observer<in T>) = relay.subscribe(observer)
}
