package k0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/**
 * The lowered code's name for foundation-layout's Arrangement, its arrangements named by
 * declaration order: a Start, b End, c Top, d Bottom, e Center, f SpaceEvenly, g SpaceBetween,
 * h SpaceAround (a Row's default is a, a Column's c); the functions g(space) spacedBy and
 * h(space, alignment) spacedBy with a horizontal alignment. Java passes each Dp as its float
 * value, Kotlin as a Dp.
 */
object f_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = g(Dp(space))

    fun g(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

    @JvmStatic
    fun h(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = h(Dp(space), alignment)

    fun h(space: Dp, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space, alignment)
}
