/*
 * Adapts ErrorHandler onto RemoteErrorHandler: each method forwards the block to the delegate
 * method of the same name, adding the block's runtime class name as a tag.
 */
package accessory.query

import errorhandling.ErrorHandler
import eu.telmetix.shop.common.Result
import remote.RemoteErrorHandler

class ErrorHandlerImpl(private val delegate: RemoteErrorHandler) : ErrorHandler {

    override suspend fun handleError(block: suspend () -> Unit): Unit? {
        // The tag is the JVM class of the lambda passed in, not of this class.
        val tag = block::class.java.name
        return delegate.handleError(tag) { block() }
    }

    override suspend fun checkResult(block: suspend () -> Unit): Unit? {
        val tag = block::class.java.name
        return delegate.checkResult(tag) { block() }
    }

    override suspend fun <T> checkQueryResult(block: suspend () -> Result<T>): Result<T> {
        val tag = block::class.java.name
        return delegate.checkQueryResult(tag) { block() }
    }

}
