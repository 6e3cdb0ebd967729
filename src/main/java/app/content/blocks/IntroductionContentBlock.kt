/*
 * Introductory block with a description and an image id that may be null.
 */
package app.content.blocks

data class IntroductionContentBlock(val description: String, val imageId: String?): ContentBlock()
