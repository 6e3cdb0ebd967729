/*
 * A coroutine context element that installs a no-op exception handler under the given key, so
 * uncaught exceptions that reach it are dropped.
 */
package app.di

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ImageLoaderExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    // Exceptions are deliberately ignored.
    override fun handleException(context: CoroutineContext, exception: Throwable) {}
}
