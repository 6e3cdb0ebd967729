/*
 * Titled block that refers to its video by a YouTube id.
 */
package app.content.blocks

data class VideoContentBlock(val title: String, val youtubeVideoId: String): ContentBlock()
