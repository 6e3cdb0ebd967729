package app.intent

import arphoto.ArPhotoViewAction

/**
 * Abstract class for an intent handler.
 */
abstract class BaseIntentHandler(
    val priority: Int,
    val flags: Int
) {
    /**
     * Implementations receive each action directly; priority and flags are stored here but never
     * read in this class.
     */
    abstract fun handle(action: ArPhotoViewAction)
}
