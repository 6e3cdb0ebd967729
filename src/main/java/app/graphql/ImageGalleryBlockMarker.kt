/*
 * Keeps its r0_2 value private; only the constant version 0 is public.
 */
package app.graphql

import app.analytics.core.r0_2

object ImageGalleryBlockMarker {
    private val type = r0_2("HemingwayImageGalleryBlockV3")

    const val version = 0
}
