package app.returns.inspection

/**
Represents the completeness status of an inspection.
 */
enum class CompletenessStatus {
    /**
     * Four values cross completeness with part damage or functionality.
     */
    COMPLETE_WITH_UNDAMAGED_PARTS,
    COMPLETE_WITH_DAMAGED_PARTS,
    INCOMPLETE_BUT_FUNCTIONAL,
    INCOMPLETE_AND_NON_FUNCTIONAL,
}
