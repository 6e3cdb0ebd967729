package app.executor

/**
 * Base of the view states that stand for a screen or a block item; screen trackers tell them apart
 * by type. Items that belong to a content block override [blockId].
 */
abstract class BaseItemViewState {
    open val blockId: String? = null
}
