package app.injection

/** The module that AppContainer's constructor declares as app.injection.CoreModule. */
typealias AnalyticsConfig = app.injection.CoreModule
