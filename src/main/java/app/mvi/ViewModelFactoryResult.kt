package app.mvi

/**
 * The view model as its screens see it (declared in app.compose.contract, where the lifecycle
 * observers written in Java name it).
 */
typealias ViewModelFactoryResult<BS, I, SE> = app.compose.contract.ViewModelFactoryResult<BS, I, SE>
