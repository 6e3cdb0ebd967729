package arsession

/**
 * The AR session's view as its presenter holds it (the session fragment).
 */
interface ArSessionCallbacks
