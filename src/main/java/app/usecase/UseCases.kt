/*
 * Lets app.usecase code name the usecase package's base types without importing them.
 */
package app.usecase

typealias UseCase<Input, Output> = usecase.UseCase<Input, Output>

typealias SuspendUseCase<Input, Output> = usecase.SuspendUseCase<Input, Output>
