/*
 * Holds fixed shadow tokens for a light and a dark theme as two nested singleton objects, each
 * offering the same size tokens from none to xlarge, built from positional ShadowData layers. Each
 * object builds its values once, on first access, and then shares them.
 */
package app.shadow2

import app.sizing.Dimension
import colors.ArgbColor.PrimitiveAlphaBlackiron10
import colors.ArgbColor.PrimitiveAlphaBlackiron40
import colors.ArgbColor.PrimitiveAlphaCoolblack35
import colors.ArgbColor.PrimitiveAlphaCoolblack50
import colors.ArgbColor.PrimitiveAlphaCoolblack65
import colors.ArgbColor.PrimitiveAlphaTelmetix16
import colors.ArgbColor.PrimitiveAlphaFactblue15
import colors.ArgbColor.PrimitiveAlphaFactblue35
import colors.ArgbColor.PrimitiveAlphaHotorange16
import colors.ArgbColor.PrimitiveAlphaTransparent
import colors.ArgbColor.PrimitiveAlphaWhite15
import colors.ArgbColor.PrimitiveIronGreyiron

/**
 * Every ShadowData here is positional in the order color, spread, blur, offsetY, offsetX. So
 * Dimension(0),Dimension(8),Dimension(4),Dimension(0) reads as spread 0, blur 8, vertical offset 4
 * and no horizontal offset, and swapping the last two changes the axis.
 */
internal object ShadowPresets {
    /**
     * Refers to the singleton itself, so lightPresets.small and LightShadowPresets.small are the
     * same instance.
     */
    val lightPresets = LightShadowPresets
    /**
     * Aliases the dark singleton the same way; the two objects share token names but no common
     * type.
     */
    val darkPresets = DarkShadowPresets

    /**
     * Every light token except none starts with a PrimitiveIronGreyiron layer that has spread 1
     * and no blur or offset, then adds blurred layers.
     */
    object LightShadowPresets {
        // shadow tokens input
        private val c1 = listOf(
            ShadowData(PrimitiveAlphaWhite15,Dimension(1),Dimension(0),Dimension(0),Dimension(0)),
            ShadowData(PrimitiveAlphaCoolblack50,Dimension(0),Dimension(4),Dimension(2),Dimension(0)),
        )

        /**
         * Matches c1 except for the second layer's blur, which is 8 instead of 4.
         */
        private val c2 = listOf(
            ShadowData(PrimitiveAlphaWhite15,Dimension(1),Dimension(0),Dimension(0),Dimension(0)),
            ShadowData(PrimitiveAlphaCoolblack50,Dimension(0),Dimension(8),Dimension(2),Dimension(0))
        )

        /**
         * Same as c2 but with blur 12 and no vertical offset.
         */
        private val c3 = listOf(
            ShadowData(PrimitiveAlphaWhite15,Dimension(1),Dimension(0),Dimension(0),Dimension(0)),
            ShadowData(PrimitiveAlphaCoolblack50,Dimension(0),Dimension(12),Dimension(0),Dimension(0))
        )

        /**
         * Same geometry as c3, with PrimitiveAlphaCoolblack65 in place of
         * PrimitiveAlphaCoolblack50.
         */
        private val c4 = listOf(
            ShadowData(PrimitiveAlphaWhite15,Dimension(1),Dimension(0),Dimension(0),Dimension(0)),
            ShadowData(PrimitiveAlphaCoolblack65,Dimension(0),Dimension(12),Dimension(0),Dimension(0))
        )

        /**
         * Unlike c1 to c4, it has no spread layer; both layers have blur 8, the first is offset -2
         * on both axes, and the second has offsetY 4 and offsetX 2.
         */
        private val c5 = listOf(
            ShadowData(PrimitiveAlphaTelmetix16,Dimension(0),Dimension(8),Dimension(-2),Dimension(-2)),
            ShadowData(PrimitiveAlphaHotorange16,Dimension(0),Dimension(8),Dimension(4),Dimension(2)),
        )


        // shadow tokens
        val none = Shadow(emptyList())


        /**
         * The second layer has spread 0, blur 8, offsetY 4 and offsetX 0.
         */
        val small = Shadow(
            listOf(
                ShadowData(PrimitiveIronGreyiron,Dimension(1),Dimension(0),Dimension(0),Dimension(0)),
                ShadowData(PrimitiveAlphaCoolblack35,Dimension(0),Dimension(8),Dimension(4),Dimension(0)),
            )
        )

        /**
         * Among the light tokens, only medium gives its blurred layer a spread, 2, along with blur
         * 10 and no offset.
         */
        val medium = Shadow(
            listOf(
                ShadowData(PrimitiveIronGreyiron,Dimension(1),Dimension(0),Dimension(0),Dimension(0)),
                ShadowData(PrimitiveAlphaCoolblack50,Dimension(2),Dimension(10),Dimension(0),Dimension(0)),
            )
        )

        /**
         * Has four layers, the most of any token: the outline plus three PrimitiveAlphaCoolblack35
         * layers whose blur and offsetY pairs are 8/3, 2/1 and 24/4.
         */
        val large = Shadow(
            listOf(
                ShadowData(PrimitiveIronGreyiron,Dimension(1),Dimension(0),Dimension(0),Dimension(0)),
                ShadowData(PrimitiveAlphaCoolblack35,Dimension(0),Dimension(8),Dimension(3),Dimension(0)),
                ShadowData(PrimitiveAlphaCoolblack35,Dimension(0),Dimension(2),Dimension(1),Dimension(0)),
                ShadowData(PrimitiveAlphaCoolblack35,Dimension(0),Dimension(24),Dimension(4),Dimension(0)),
            )

        )

        /**
         * Has two layers, fewer than large; its second layer has blur 8 and offsetY 4 and uses
         * PrimitiveAlphaCoolblack65.
         */
        val xlarge = Shadow(
            listOf(
                ShadowData(PrimitiveIronGreyiron,Dimension(1),Dimension(0),Dimension(0),Dimension(0)),
                ShadowData(PrimitiveAlphaCoolblack65,Dimension(0),Dimension(8),Dimension(4),Dimension(0)),

                )
        )
    }

    /**
     * Dark tokens have no spread outline layer, and every one except xlarge uses
     * PrimitiveAlphaBlackiron10.
     */
    object DarkShadowPresets {
        /**
         * The annotation sits above the comment line, yet it applies to c1. Each dark cN has its
         * own annotation; in c1 to c4 the first layer is all zero and transparent.
         */
        @Suppress("unused")
        // shadow tokens input
        private val c1 = listOf(
            ShadowData(
                PrimitiveAlphaTransparent,
                Dimension(0),Dimension(0),Dimension(0),Dimension(0)
            ),
            ShadowData(
                PrimitiveAlphaFactblue35,
                Dimension(0),Dimension(2),Dimension(1),Dimension(0)
            ),
        )

        /**
         * Its second layer has the same blur 4 and offsetY 2 as light c1, but uses
         * PrimitiveAlphaFactblue15.
         */
        @Suppress("unused")
        private val c2 = listOf(
            ShadowData(
                PrimitiveAlphaTransparent,
                Dimension(0),Dimension(0),Dimension(0),Dimension(0)
            ),
            ShadowData(
                PrimitiveAlphaFactblue15,
                Dimension(0),Dimension(4),Dimension(2),Dimension(0)
            ),
        )

        /**
         * Blur 12 with no offset, as in light c3.
         */
        @Suppress("unused")
        private val c3 = listOf(
            ShadowData(
                PrimitiveAlphaTransparent,
                Dimension(0),Dimension(0),Dimension(0),Dimension(0)
            ),
            ShadowData(
                PrimitiveAlphaFactblue15,
                Dimension(0),Dimension(12),Dimension(0),Dimension(0)
            ),
        )

        /**
         * Same as c3, but with PrimitiveAlphaFactblue35.
         */
        @Suppress("unused")
        private val c4 = listOf(
            ShadowData(
                PrimitiveAlphaTransparent,
                Dimension(0),Dimension(0),Dimension(0),Dimension(0)
            ),
            ShadowData(
                PrimitiveAlphaFactblue35,
                Dimension(0),Dimension(12),Dimension(0),Dimension(0)
            ),
        )

        /**
         * Matches light c5 except for the second layer's offsetY, which is 2 instead of 4.
         */
        @Suppress("unused")
        private val c5 = listOf(
            ShadowData(
                PrimitiveAlphaTelmetix16,
                Dimension(0),Dimension(8),Dimension(-2),Dimension(-2)
            ),
            ShadowData(
                PrimitiveAlphaHotorange16,
                Dimension(0),Dimension(8),Dimension(2),Dimension(2)
            ),
        )


        // shadow tokens
        val none = Shadow(emptyList())

        /**
         * One layer with blur 8, offsetY 2 and no spread.
         */
        val small = Shadow(
            listOf(
                ShadowData(
                    PrimitiveAlphaBlackiron10,
                    Dimension(0),Dimension(8),Dimension(2),Dimension(0)
                ),
            )
        )

        /**
         * Has the same spread 2 and blur 10 as light medium's second layer, but no outline layer.
         */
        val medium = Shadow(
            listOf(
                ShadowData(
                    PrimitiveAlphaBlackiron10,
                    Dimension(2),Dimension(10),Dimension(0),Dimension(0)
                ),
            )
        )

        /**
         * Three PrimitiveAlphaBlackiron10 layers whose blur and offsetY pairs are 8/4, 2/1 and
         * 8/3.
         */
        val large = Shadow(
            listOf(
                ShadowData(
                    PrimitiveAlphaBlackiron10,
                    Dimension(0),Dimension(8),Dimension(4),Dimension(0)
                ),
                ShadowData(
                    PrimitiveAlphaBlackiron10,
                    Dimension(0),Dimension(2),Dimension(1),Dimension(0)
                ),
                ShadowData(
                    PrimitiveAlphaBlackiron10,
                    Dimension(0),Dimension(8),Dimension(3),Dimension(0)
                ),
            )

        )

        /**
         * Has the same geometry as small, but uses PrimitiveAlphaBlackiron40 instead of
         * PrimitiveAlphaBlackiron10.
         */
        val xlarge = Shadow(
            listOf(
                ShadowData(
                    PrimitiveAlphaBlackiron40,
                    Dimension(0),Dimension(8),Dimension(2),Dimension(0)
                ),
            )
        )

    }
}
