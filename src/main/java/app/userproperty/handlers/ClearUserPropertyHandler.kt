/*
 * Passes the argument, cast to String, to the callback's onFailure and returns Unit; input that is
 * not a String makes the cast throw.
 */
package app.userproperty.handlers

import app.callback.ResultCallback
import app.functions3.ClearUserProperty

class ClearUserPropertyHandler(private val repository: ResultCallback) : ClearUserProperty {
    override fun invoke(p1: Any?): Any {
        repository.onFailure(p1 as String)
        return Unit
    }
}
