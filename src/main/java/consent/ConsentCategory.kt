package consent

/**
 * The kinds of cookies the user gives consent for.
 */
enum class ConsentCategory {
    STANDARD,
    PERSONAL,
    FUNCTIONAL,
    ANALYTICS,
}
