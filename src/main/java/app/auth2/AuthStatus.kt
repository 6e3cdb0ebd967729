/*
 * Authentication states, each carrying its string value; only UNAUTHENTICATED exists.
 */
package app.auth2

enum class AuthStatus(val value: String) {
    UNAUTHENTICATED("UNAUTHENTICATED")
}
