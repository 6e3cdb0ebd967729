package app.hemingway.fields

import app.content.model.UnitFunction
import userproperties.UserProperty

/**
 * A UnitFunction specialised to UserProperty; it declares no members of its own.
 */
interface NodeValue : UnitFunction<UserProperty> {
    /** Sets [property], under the name the use-case callers give it. */
    fun execute(property: UserProperty) = invoke(property)

    /** Sets the chosen locale's name as the user's locale property (the language and country screen). */
    fun logNodeEventLanguage(locale: String) = invoke(userproperties.LocaleProperty(locale))

    /** Sets [property], under the name the notification preferences screen gives it. */
    fun setUserProperty(property: UserProperty) = invoke(property)
}
