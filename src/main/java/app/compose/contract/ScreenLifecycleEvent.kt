package app.compose.contract

/**
 * A screen's lifecycle events, one for each of the framework's Lifecycle.Event values, as the
 * screens forward them to their view model.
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
