package ui

/**
 * The view model as a compose screen of the other form names it (its createViewModel()).
 */
typealias UiViewModel<S, I, E> = app.compose.contract.ViewModelFactoryResult<S, I, E>
