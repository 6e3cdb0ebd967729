package auth

/**
 * The user's authentication as the main screen reads it: [session] tells whether a user is
 * signed in.
 */
class AuthState(val session: Session) {

    /**
     * The current session.
     */
    fun interface Session {
        fun isAuthenticated(): Boolean
    }
}
