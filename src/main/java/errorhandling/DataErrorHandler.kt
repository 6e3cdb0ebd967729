package errorhandling

// The product repository's name for the repositories' data error handler.
typealias DataErrorHandler = app.errors.DataErrorHandler
