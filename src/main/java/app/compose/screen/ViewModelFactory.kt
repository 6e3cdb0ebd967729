package app.compose.screen

/** My contracts' view model factory (its Factory extends it under this name). */
typealias ViewModelFactory = app.events3.ViewModelFactory
