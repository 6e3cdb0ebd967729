package app.hemingway.fields

import app.content.model.UnitFunction
import userproperties.UserProperty

/**
 * A UnitFunction specialised to UserProperty; it declares no members of its own.
 */
interface NodeValue : UnitFunction<UserProperty> {
}
