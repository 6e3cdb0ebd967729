/*
 * Handles scrolls along one orientation; for source 1 it diverts part of the main-axis delta into
 * the state while that state holds an offset. Offsets travel as two floats packed in one Long, the
 * horizontal value in the high 32 bits and the vertical value in the low 32 bits. v0 aborts source
 * 2 scrolls that leave a main-axis remainder by throwing.
 */
package p0

import java.util.concurrent.CancellationException

import kotlin.math.abs
import kotlin.math.sign

internal class a_2(
    val a: t0_2,
    val b: g0.o1_2
): s2.a_2 {
    override fun c0(source: Int, available: Long): Long {
// Only consume for source 1 while the state has an offset
        if (source != 1 || abs(a.l()) <= 0.000001f) return 0L
        val seed: Float = (a.l() * a.o())
        val fling: Float = (a.m().f() + a.m().h()) * (-sign(a.l())) + seed
        // Which value is the lower bound depends on the sign of a.l(): with a.l() = 0.2, a.o() =
        // 100 and a sum of 110, seed is 20 and fling is -90, so the delta is clamped to [-90, 20]
        // and then negated.
        val minSeed: Float = if (a.l() > 0) fling else seed
        val maxSeed: Float = if (a.l() > 0) seed else fling
        val offset: Float = -(if (b == g0.o1_2.Horizontal) Float.fromBits((available shr 32).toInt()) else Float.fromBits((available and 0xffffffffL).toInt())).coerceIn(minSeed, maxSeed)
        val visibleDelta: Float = -a.k.e(offset)
        val consumedX = if (b == g0.o1_2.Horizontal) visibleDelta else Float.fromBits((available shr 32).toInt())
        val consumedY = if (b == g0.o1_2.Vertical) visibleDelta else Float.fromBits((available and 0xffffffffL).toInt())

        return (consumedX.toRawBits().toLong() shl 32) or (consumedY.toRawBits().toLong() and 0xffffffffL)
    }

    override suspend fun d0(consumed: Long, available: Long): y3.s_2 {
        return y3.s_2( if (b == g0.o1_2.Vertical) y3.s_2.a(available, 2, 0f, 0f) else y3.s_2.a(available, 1, 0f, 0f))
    }

    override fun v0(source: Int, consumed: Long, available: Long): Long {
// Cancel source 2 scrolls that still carry a delta on the main axis
        if (source == 2 && Float.fromBits((if (b == g0.o1_2.Horizontal) available shr 32 else available and 0xffffffffL).toInt()) != 0f) {
            throw CancellationException("Scroll cancelled")
        }
        return 0L
    }

}
