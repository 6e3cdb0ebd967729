package app.callback

import userproperties.UserProperty

/**
 * Receives either a [UserProperty] or an error message.
 */
interface ResultCallback {

    /**
     * Called with the resulting [UserProperty].
     * @param[userProperty] A type of [UserProperty]
     */
    fun onSuccess(userProperty: UserProperty)
    /**
     * Called with an error message when no [UserProperty] is available.
     */
    fun onFailure(error: String)
}
