/*
 * Supplies shape tokens by forwarding each request to the app.theme12 ShapeDefaults.Default
 * object. Every getter places its delegated call between startGroup, using a fixed integer key
 * specific to that getter, and endGroup on the passed Composer, then returns the delegate's shape.
 * The class keeps no state beyond the defaults reference.
 */
package app.ui.colors

import app.functions2.Composer
import app.graphics.Shape
import app.shapes.CornerShape
import app.theme12.ShapeTokens
import app.ui.theme2.ShapeDefaults
import app.ui.theme2.ShapeProvider

class MotionTokensImpl : ShapeTokens {
    /**
     * Resolved once per instance; every getter below reads its shape from this object.
     */
    private val defaults = app.theme12.ShapeDefaults.Default

    override fun getAvatarShape(composer: Composer): Shape {
        composer.startGroup(-799410414)
        val shape = defaults.getAvatarShape(composer)
        composer.endGroup()
        return shape
    }

    override fun getCardShape(composer: Composer): CornerShape {
        composer.startGroup(-646184156)
        val shape = defaults.getCardShape(composer)
        composer.endGroup()
        return shape
    }

    override fun getButtonShape(composer: Composer): CornerShape {
        composer.startGroup(191591038)
        val shape = defaults.getButtonShape(composer)
        composer.endGroup()
        return shape
    }

    override fun getChipShape(composer: Composer): CornerShape {
        composer.startGroup(2046194052)
        val shape = defaults.getChipShape(composer)
        composer.endGroup()
        return shape
    }

    /**
     * Unlike the other getters, this one discards the delegate's result and returns the
     * app.ui.theme2 ShapeDefaults object; the delegated call still runs inside the group.
     */
    override fun getNoShape(composer: Composer): ShapeProvider {
        composer.startGroup(1188528902)
        defaults.getNoShape(composer)
        composer.endGroup()
        return ShapeDefaults
    }

    override fun getTopShape(composer: Composer): CornerShape {
        composer.startGroup(857888676)
        val shape = defaults.getTopShape(composer)
        composer.endGroup()
        return shape
    }

    override fun getBottomShape(composer: Composer): CornerShape {
        composer.startGroup(-1423188604)
        val shape = defaults.getBottomShape(composer)
        composer.endGroup()
        return shape
    }
}
