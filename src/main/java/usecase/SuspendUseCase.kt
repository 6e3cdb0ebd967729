package usecase

/** A use case that suspends while it works: one input, one result. */
interface SuspendUseCase<in Input, out Output> {

    suspend operator fun invoke(input: Input): Output
}
