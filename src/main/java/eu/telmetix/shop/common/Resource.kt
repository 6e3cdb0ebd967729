package eu.telmetix.shop.common

/**
 * Outcome of a call: the data on success, or the [ErrorEntity] that says why it failed.
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val error: ErrorEntity) : Resource<Nothing>() {
        /** An error that the call knows only by a code (the queue's cancel: 0, the visit was not closed). */
        constructor(code: Int) : this(ErrorEntity.UnknownError(IllegalStateException("Error code $code")))
    }
}
