package usecase

/** A use case that answers at once: one input, one result. */
interface UseCase<in Input, out Output> {

    operator fun invoke(input: Input): Output
}
