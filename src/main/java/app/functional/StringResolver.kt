package app.functional

/** The app's string resources, under the package the cross-sell overlay names them by. */
typealias StringResolver = app.common2.StringResolver
