package app.hemingway.fields

import app.content.model.UnitFunction

/**
 * A UnitFunction specialised to String; it declares no members of its own.
 */
interface StringValue : UnitFunction<String> {
}
