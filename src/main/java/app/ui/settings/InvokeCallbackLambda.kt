/*
 * Wraps a callback as a function returning Unit, discarding its result.
 */
package app.ui.settings

class InvokeCallbackLambda(
    private val callback: () -> Any?
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
