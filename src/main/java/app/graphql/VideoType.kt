/*
 * Video kinds Youtube, Image and None, plus UNKNOWN__, which the companion's enum type leaves out.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class VideoType(val rawValue: String) {
    Youtube("Youtube"),
    Image("Image"),
    None("None"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = GraphQLEnumType("VideoType", listOf("Youtube", "Image", "None"))
    }
}
