package eu.telmetix.shop.common

/**
 * Outcome of a call that can succeed with a value (and still report the errors that came with
 * it), fail with the errors alone, or bring nothing.
 */
sealed class Result<out T> {
    data class Success<out T>(
        val value: T,
        val errors: List<Throwable>? = null,
    ) : Result<T>()

    data class Failure(
        val errors: List<Throwable>,
    ) : Result<Nothing>()

    object Empty : Result<Nothing>()

    /** The value of a success; null for a failure or nothing. */
    fun getOrNull(): T? = (this as? Success)?.value

    /** [getOrNull] under the in-store view model's name. */
    fun getSuccessOrNull(): T? = getOrNull()

    /** Runs [action] on a success's value; answers this result. */
    inline fun onSuccess(action: (T) -> Unit): Result<T> = also { if (it is Success) action(it.value) }

    /** Runs [action] on a failure's errors; answers this result. */
    inline fun onFailure(action: (List<Throwable>) -> Unit): Result<T> = also { if (it is Failure) action(it.errors) }
}
