package app.order.events

/** The one-type base that [OrderDetailViewModel] extends: its events are the [OrderEvent]s. */
typealias BaseViewModel<S> = app.compose.state.EventViewModel<S, OrderEvent>
