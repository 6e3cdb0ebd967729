package composeui

/** The view model as the feedback sheets name it (their `viewModel`). */
typealias ComposeViewModel<S, I, E> = app.compose.contract.ViewModelFactoryResult<S, I, E>
