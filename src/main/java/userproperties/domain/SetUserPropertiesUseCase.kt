package userproperties.domain

/** Sets a user property: the graph hands out NodeValue for it. */
typealias SetUserPropertiesUseCase = app.hemingway.fields.NodeValue
