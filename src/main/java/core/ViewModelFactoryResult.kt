package core

/**
 * The view model as its screen sees it.
 */
typealias ViewModelFactoryResult<S, I, SE> = app.compose.contract.ViewModelFactoryResult<S, I, SE>
