package app.content.model

// A suspending function with no parameter (its implementations override `suspend fun invoke()`).
interface LambdaSuspend<out R> : suspend () -> R
