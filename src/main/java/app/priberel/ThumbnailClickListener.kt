package app.priberel

/**
 * A tap on a thumbnail of the full-screen gallery (FullImageThumbnailItem's): the fragment takes
 * whether it is a video's and its id; the item hands over its [MediaViewState].
 */
fun interface ThumbnailClickListener {
    fun onThumbnailClicked(isVideo: Boolean, thumbnailId: String)

    operator fun invoke(viewState: MediaViewState) = onThumbnailClicked(viewState.isVideo, viewState.thumbnailId)
}
