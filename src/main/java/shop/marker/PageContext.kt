package shop.marker

/**
 * Marks the context of the page an event or screen belongs to; implementers are tagged by type and
 * carry their own page details.
 */
interface PageContext
