/*
 * Hands each received UserProperty straight to the callback's onSuccess and returns nothing.
 */
package app.userproperty.handlers

import app.callback.ResultCallback
import app.hemingway.fields.NodeValue
import userproperties.UserProperty

class SaveUserPropertyHandler(private val repository: ResultCallback) : NodeValue {
    override fun invoke(p1: UserProperty) {
        repository.onSuccess(p1)
    }
}
