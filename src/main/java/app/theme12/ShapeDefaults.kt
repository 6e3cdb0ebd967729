package app.theme12

import app.defaults3.SpacingDefaults
import app.ui.theme2.DefaultShapes
import app.graphics.h2_2
import app.functions2.j_2
import app.functions2.t0_2
import androidx.compose.foundation.shape.RoundedCornerShape
import s0.g_2

object ShapeDefaults {
    val Default: DefaultShapeTokens = DefaultShapeTokens()

    class DefaultShapeTokens : ShapeTokens {
        // With Default dimensions altDimenW is 3, so the avatar shape is built from 3.
        override fun getAvatarShape(composer: j_2): h2_2 {
            composer.O(2001564868)
            val spacing = ComponentDimensDefaults.currentDimens(composer).altDimenW
            val shape = g_2.a(spacing)
            composer.I()
            return shape
        }

        override fun getCardShape(composer: j_2): RoundedCornerShape {
            composer.O(-1438270862)
            // Reads spacingLarge from SpacingDefaults.LocalSpacing, not ComponentDimens, so a
            // different LocalComponentDimens leaves the card shape unchanged.
            val dimens = composer.r(SpacingDefaults.LocalSpacing).spacingLarge
            val shape = g_2.a(dimens)
            composer.I()
            return shape
        }

        override fun getButtonShape(composer: j_2): RoundedCornerShape {
            composer.O(-1369340968)
            val dimens = ComponentDimensDefaults.currentDimens(composer).paddingLarge
            // The dimension fills the first two positions and the others are 0; with Default,
            // paddingLarge is 4.dp, giving 4, 4, 0, 0, and the chip below gets 2, 2, 0, 0 from
            // iconSize.
            val shape = g_2.b(dimens, dimens, 0.0f, 0.0f, 12)
            composer.I()
            return shape
        }

        override fun getChipShape(composer: j_2): RoundedCornerShape {
            composer.O(-1022148590)
            val dimens = ComponentDimensDefaults.currentDimens(composer).iconSize
            val shape = g_2.b(dimens, dimens, 0.0f, 0.0f, 12)
            composer.I()
            return shape
        }

        override fun getNoShape(composer: j_2): app.ui.theme2.ShapeProvider {
            composer.O(-571919792)
            composer.I()
            return DefaultShapes
        }

        override fun getTopShape(composer: j_2): RoundedCornerShape {
            composer.O(-1729505806)
            val dimens = ComponentDimensDefaults.currentDimens(composer).paddingLarge
            // With Default this passes 4, 0, 0, 4; the bottom shape passes 0, 0, 4, 4.
            val shape = g_2.b(dimens, 0.0f, 0.0f, dimens, 6)
            composer.I()
            return shape
        }

        override fun getBottomShape(composer: j_2): RoundedCornerShape {
            composer.O(-1540860910)
            val dimens = ComponentDimensDefaults.currentDimens(composer).paddingLarge
            val shape = g_2.b(0.0f, 0.0f, dimens, dimens, 3)
            composer.I()
            return shape
        }
    }

    val LocalShapeTokens =
        t0_2<ShapeTokens> { Default }
}
