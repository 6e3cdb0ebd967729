package usecase

// The home view model's name for a use case with one input that answers at once.
typealias ParamUseCase<Input, Output> = UseCase<Input, Output>
