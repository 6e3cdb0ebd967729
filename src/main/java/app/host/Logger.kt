package app.host

// The cart repository's name for the repositories' data error handler.
typealias Logger = app.errors.DataErrorHandler
