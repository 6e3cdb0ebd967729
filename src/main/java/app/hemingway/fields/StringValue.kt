package app.hemingway.fields

import app.content.model.UnitFunction

/**
 * A UnitFunction specialised to a nullable String (null clears the value); it declares no
 * members of its own.
 */
interface StringValue : UnitFunction<String?> {
}
