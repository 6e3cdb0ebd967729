package app.mvi

/**
 * The screen lifecycle event a view model receives.
 */
typealias LifecycleEvent = app.compose.contract.ScreenLifecycleEvent
