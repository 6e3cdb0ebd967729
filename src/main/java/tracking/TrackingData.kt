package tracking

import app.ui.state2.TextViewState

/**
 * Where a video sits in an article, carried with its click so the video selection can be tracked:
 * the block's position among blocksSize blocks, the video's title and whether it belongs to a
 * text-and-image block rather than a video block.
 */
data class TrackingData(
    val blockIndex: Int,
    val blocksSize: Int,
    val title: TextViewState?,
    val isTextAndImageVideo: Boolean,
)
