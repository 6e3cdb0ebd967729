package screens

import app.executor.BaseItemViewState

/** The app settings' language and country screen, as its view model tracks it. */
object LanguageAndCountryScreen : BaseItemViewState()
