/*
 * Wraps a UserAuthorization constant so it can travel as a user property.
 */
package userproperties

data class UserAuthorizationProperty(
    val userAuthorization: UserAuthorization
) : UserProperty
