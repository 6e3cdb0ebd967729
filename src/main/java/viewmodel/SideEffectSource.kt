package viewmodel

/** The view model factory under the name the filter screen injects its shared results holder's by. */
typealias SideEffectSource<VM> = app.common2.ViewModelFactory<VM>
