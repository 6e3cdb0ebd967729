package filter.explanation

/**
 * Empty marker type; it has no state or behaviour.
 */
internal class FilterExplanationPlaceholder
