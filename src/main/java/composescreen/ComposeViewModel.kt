package composescreen

/**
 * The view model as a compose sheet of the other form names it (its createViewModel()).
 */
typealias ComposeViewModel<S, I, E> = app.compose.contract.ViewModelFactoryResult<S, I, E>
