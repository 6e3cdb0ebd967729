package app.flow.emit

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds a reference to [FlowCollector.emit] as a plain function value
 * taking the collector, the value and the continuation.
 */
object FlowEmitterRef {

    /**
     * The receiver type is Any?, so the function value can be stored and invoked without knowing
     * the collector's element type.
     */
    @JvmField
    val emitFunction: suspend FlowCollector<Any?>.(value: Any?) -> Unit =
        FlowCollector<Any?>::emit
}
