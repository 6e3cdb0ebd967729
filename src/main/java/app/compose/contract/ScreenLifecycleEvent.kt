package app.compose.contract

/**
 * A screen's lifecycle event as its view model receives it, one for each of the lifecycle's events.
 */
enum class ScreenLifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY,
}
