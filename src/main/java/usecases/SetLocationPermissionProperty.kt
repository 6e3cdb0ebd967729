package usecases

/**
 * The callers' name for the use case that sets a user property (here the location permission's),
 * app.hemingway.fields.NodeValue.
 */
typealias SetLocationPermissionProperty = app.hemingway.fields.NodeValue
