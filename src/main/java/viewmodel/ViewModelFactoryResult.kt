package viewmodel

/** A compose screen's view model as a fragment of the other form hands it over (createViewModel()). */
typealias ViewModelFactoryResult = app.compose.contract.ViewModelFactoryResult<*, *, *>
