package actions

import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observer

/** The actions of a list's rows (a tap), relayed to the screen that subscribes: RxRelay's [PublishRelay]. */
class ActionRelay<A : Any> : Relay<A>() {
    private val relay = PublishRelay.create<A>()

    override fun accept(value: A) = relay.accept(value)

    override fun hasObservers() = relay.hasObservers()

    override fun subscribeActual(observer: Observer<in A>) = relay.subscribe(observer)
}
