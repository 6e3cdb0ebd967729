/*
 * Titled text block with a required image; alt text defaults to null.
 */
package app.content.blocks

data class TextAndImageContentBlock(val title: String, val description: String, val imageId: String, val altText: String? = null): ContentBlock()
