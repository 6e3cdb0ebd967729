package app.mvi

/**
 * A screen's lifecycle events as the screens forward them to their view model (declared in
 * app.compose.contract, where the lifecycle observers written in Java name it).
 */
typealias LifecycleEvent = app.compose.contract.ScreenLifecycleEvent
