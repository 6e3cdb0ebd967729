package cb0

/** DebugFragment's name for the debug tool's view state. */
typealias DebugViewState = state.DebugToolState
