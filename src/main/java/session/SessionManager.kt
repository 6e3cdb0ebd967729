package session

/**
 * The customer's session. The home screen is handed one but reads nothing from it yet.
 */
interface SessionManager
