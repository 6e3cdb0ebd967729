package app.content.model

/** A use case without parameters (its implementations override `suspend fun invoke()`). */
typealias UseCase<R> = LambdaSuspend<R>
