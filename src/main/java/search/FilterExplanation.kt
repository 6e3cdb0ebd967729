/*
 * Holds the content blocks that explain a filter; the no-argument constructor yields an empty
 * list.
 */
package search

import app.content.blocks.ContentBlock

data class FilterExplanation(
    val contentBlocks: List<ContentBlock>
) {
    constructor() : this(listOf())
}
