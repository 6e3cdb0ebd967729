/*
 * Returns a Content unchanged when its status reports success, and otherwise wraps it in a
 * BaseSearchViewModel that is returned as Content.
 */
package app.result

import content.Content
import search.BaseSearchViewModel

object ResultWrapper {
    @JvmStatic
    fun <T> wrapIfNeeded(status: Content<T>): Content<T> {
        return if (status.status.isSuccess) {
            status
        } else {
            BaseSearchViewModel(status)
        }
    }
}
