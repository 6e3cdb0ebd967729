package app.userproperty.handlers

import app.callback.ResultCallback
import app.hemingway.fields.NodeValue
import userproperties.UserProperty

/**
 * Forwards the received value to the callback as a success.
 */
class SaveUserPropertyHandler(private val repository: ResultCallback) : NodeValue {
    override fun invoke(p1: Any?): Any {
        // A null or non-UserProperty value throws ClassCastException before the callback runs.
        repository.onSuccess(p1 as UserProperty)
        return Unit
    }
}
