package app.content.model

/**
 * A use case that takes one parameter and answers at once (no suspension).
 */
interface ParameterizedUseCase<in P, out R> {
    operator fun invoke(params: P): R
}
