package common

/** The screens' strings from the app's resources. */
typealias ResourceProvider = app.common2.StringResolver
