package strings

/** The screens' strings from the app's resources. */
typealias StringProvider = app.common2.StringResolver
