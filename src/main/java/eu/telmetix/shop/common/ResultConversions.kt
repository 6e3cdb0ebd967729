package eu.telmetix.shop.common

/**
 * Kotlin's [kotlin.Result] as the app's [Result]: a value becomes a success, a caught throwable a
 * failure carrying it.
 */
fun <T> kotlin.Result<T>.toResult(): Result<T> = fold(
    onSuccess = { Result.Success(it) },
    onFailure = { Result.Failure(listOf(it)) },
)
