package ufo

/**
 * Sets (or, given null, clears) the user id of the user properties: the DI graph hands
 * LogoutUser the same StringValue that AccountRepositoryImpl calls under this name.
 */
typealias SetUserPropertiesUserIdUseCase = app.hemingway.fields.StringValue
