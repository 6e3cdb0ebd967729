package usecase

/** A use case that suspends while it works: no input, one result. */
interface SuspendNoParamsUseCase<out Output> {
    suspend operator fun invoke(): Output
}
