package screen

/** The view model as a compose sheet gives it to its base (the closed-stores sheet's). */
typealias BottomSheetViewModel<S, I, E> = app.compose.contract.ViewModelFactoryResult<S, I, E>
