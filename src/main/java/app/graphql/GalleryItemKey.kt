package app.graphql

import app.analytics.core.GraphQLUnionType

/**
 * The interface of a image gallery.
 * This can represent for example a video or an image.
 */
object GalleryItemKey {
    /**
     * Assigned only in init, after the video and image members.
     */
    val key: GraphQLUnionType

    init {
        // Reading the member types' fields makes sure they are set up first
        ProductYoutubeVideoDefinition.version
        ProductImageConstants.version
        // Must come after both member reads so they are set up first.
        key = GraphQLUnionType(name = "GalleryItem")
    }

    // key under the names that other files give it.
    val type get() = key
}
