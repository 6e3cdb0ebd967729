package app.content.model

// A suspending function from P to R (its implementations override `suspend fun invoke(param)`).
interface SuspendFunction2<in P, out R> : suspend (P) -> R
