package support.hub

/**
 * Enum class to distinguish the type of article that we want to display.
 */
enum class HelpType {
    /**
     * The constant order gives the ordinal values any code relying on them uses.
     */
    HELP_WITH_USAGE,
    HELP_WITH_ISSUES,
    MOST_VIEWED_ARTICLE
}
