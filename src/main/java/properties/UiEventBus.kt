package properties

/**
 * The main screen's name for the handler that records a user property.
 */
typealias UiEventBus = app.hemingway.fields.NodeValue
