package app.ar.model

import app.screensize.ScreenSizeViewState
import eu.telmetix.shop.common.Resource

/**
 * Loads the generic television models of every screen size and kind (the AR loading screen's
 * getAllTelevisionSizes).
 */
fun interface ModelLoader {
    suspend operator fun invoke(): Resource<ArModels>
}

/**
 * The models the AR loading screen reads: the one to show first, the alternatives and, for a
 * product, its screen texture and whether its own model is a generic one.
 */
data class ArModels(
    val selectedIndex: Int,
    val alternatives: List<Alternative>,
    val modelShapeUrl: String? = null,
    val isGenericModel: Boolean = false,
) {
    /** One model: its screen size, its kind ("frame", "ambient-mode" or regular), its files. */
    data class Alternative(
        val screenDiagonalSize: ScreenSizeViewState,
        val type: String,
        val model: Files,
        val slug: String,
    )

    /** The model's files: the television on its stand and without it. */
    data class Files(val withStandUrl: String, val withoutStandUrl: String)
}
