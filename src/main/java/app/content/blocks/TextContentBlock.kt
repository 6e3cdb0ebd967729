/*
 * Block holding only a title and description, with no media.
 */
package app.content.blocks

data class TextContentBlock(val title: String, val description: String): ContentBlock()
