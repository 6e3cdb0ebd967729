package usecase

// The home view model's name for a use case without input; it runs it in a coroutine of its own.
typealias NoParamUseCase<Output> = SuspendNoParamsUseCase<Output>
