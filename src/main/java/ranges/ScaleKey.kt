/*
 * A coroutine context element stored under a chosen key; DEFAULT_KEY uses ScaleKeyType.
 */
package ranges

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ScaleKey(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key) {
    companion object {
        @JvmField val DEFAULT_KEY: ScaleKey = ScaleKey(ScaleKeyType)
    }
}
