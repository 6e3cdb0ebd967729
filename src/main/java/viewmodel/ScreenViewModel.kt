package viewmodel

/** The view model as the in-store fragment gives it to its base. */
typealias ScreenViewModel<S, I, E> = app.compose.contract.ViewModelFactoryResult<S, I, E>
