package app.errors

// The repositories' other name for their data error handler.
typealias Logger = DataErrorHandler
