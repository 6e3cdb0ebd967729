/*
 * Context key used to store and look up a ScaleKey element.
 */
package ranges

import kotlin.coroutines.CoroutineContext

object ScaleKeyType : CoroutineContext.Key<ScaleKey>
