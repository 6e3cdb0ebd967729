package consent

/**
 * The kinds of cookies the user gives consent for.
 */
enum class ConsentCategory {
    STANDARD,
    PERSONAL,
    FUNCTIONAL,
    ANALYTICS,
    ;

    /**
     * Whether the user may refuse this kind: standard and functional cookies are always active (the
     * consent screens show no toggle for them), analytics and personal ones are asked for.
     */
    fun isOptional(): Boolean = this == PERSONAL || this == ANALYTICS
}
