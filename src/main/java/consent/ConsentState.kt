package consent

/**
 * What the consent evaluator decides from: whether the user is logged in, null when unknown.
 */
data class ConsentState(
    val isUserLoggedIn: Boolean?,
)
