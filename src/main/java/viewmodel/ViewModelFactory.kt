package viewmodel

/**
 * The screens' view model factory under the package they import it from.
 */
typealias ViewModelFactory<VM> = app.common2.ViewModelFactory<VM>
