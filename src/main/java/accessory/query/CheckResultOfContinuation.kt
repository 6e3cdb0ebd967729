/*
 * Runs the given suspending block and returns its resource unchanged.
 */
package accessory.query

import eu.telmetix.shop.common.Resource

private suspend fun checkResultOf(block: suspend () -> Resource<Any>): Resource<Any> {
    return block()
}
