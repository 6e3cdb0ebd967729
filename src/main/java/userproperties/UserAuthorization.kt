/*
 * Login state; AUTHORIZED carries "LoggedIn" and UNAUTHORIZED carries "Unknown" in value.
 */
package userproperties

enum class UserAuthorization(val value: String) {
    AUTHORIZED("LoggedIn"),
    UNAUTHORIZED("Unknown");
}
