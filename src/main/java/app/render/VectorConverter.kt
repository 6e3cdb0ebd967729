/*
 * Converts an ImageVector into a tree of c_2 and e_2 objects and wraps that tree in an n_2
 * painter, kept across recompositions. appendCommands walks the children of a k_2 node, turning
 * each o_2 into an e_2 and each nested k_2 into a c_2 filled by recursion. rememberVectorPainter
 * builds the root tree from vector.f, packs the default size and the viewport size as two floats
 * in one long, and stores these along with an optional color filter on the painter. Every field
 * assignment on a new object is followed by a call to c().
 */
package app.render

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import f2.f_2
import app.graphics.s0_2
import app.util3.c_2
import androidx.compose.ui.graphics.vector.ImageVector
import app.util3.e_2
import app.util3.k_2
import app.util3.n_2
import app.util3.o_2

/**
 * Builds painter components from vector descriptions
 */
internal object VectorConverter {

    /**
     * Appends the child nodes of a vector group to a component group
     */
    fun appendCommands(group: c_2, vectorGroup: k_2) {
        // The loop index is passed to group.e along with each converted child, so every child is
        // handed its position in the source list.
        val children = vectorGroup.j
        for (index in children.indices) {
            // The when has no else branch, so a child that is neither o_2 nor k_2 is skipped
            // without being added.
            when (val node = children[index]) {
                is o_2 -> {
                    val path = e_2()
                    path.d = node.b
                    path.n = true
                    path.c()
                    path.s.g(node.c)
                    path.c()
                    path.c()
                    path.b = node.d
                    path.c()
                    path.c = node.e
                    path.c()
                    path.g = node.f
                    path.c()
                    path.e = node.g
                    path.c()
                    path.f = node.h
                    path.o = true
                    path.c()
                    path.h = node.i
                    path.o = true
                    path.c()
                    path.i = node.j
                    path.o = true
                    path.c()
                    path.j = node.k
                    path.o = true
                    path.c()
                    path.k = node.l
                    path.p = true
                    path.c()
                    path.l = node.m
                    path.p = true
                    path.c()
                    path.m = node.n
                    path.p = true
                    path.c()
                    group.e(index, path)
                }
                is k_2 -> {
                    val child = c_2()
                    child.k = node.a
                    child.c()
                    child.l = node.b
                    child.s = true
                    child.c()
                    child.o = node.e
                    child.s = true
                    child.c()
                    child.p = node.f
                    child.s = true
                    child.c()
                    child.q = node.g
                    child.s = true
                    child.c()
                    child.r = node.h
                    child.s = true
                    child.c()
                    child.m = node.c
                    child.s = true
                    child.c()
                    child.n = node.d
                    child.s = true
                    child.c()
                    child.f = node.i
                    child.g = true
                    child.c()
                    // The child group is filled before it is added to its parent, and the
                    // recursion goes as deep as k_2 nodes are nested.
                    appendCommands(child, node)
                    group.e(index, child)
                }
            }
        }
    }

    /**
     * Creates a painter for the vector and remembers it per vector and density
     */
    @Composable
    fun rememberVectorPainter(vector: ImageVector): n_2 {
        val density = LocalDensity.current
        // Two floats packed into one long key
        val key = (vector.j.toRawBits().toLong() shl 32) or
            (density.density.toRawBits().toLong() and 0xffffffffL)

        // Only vector.j and the density are in the key. A vector that differs in other fields but
        // has the same j, at the same density, gets the cached painter back.
        return remember(key) {
            val root = c_2()
            appendCommands(root, vector.f)
            // The width goes into the high 32 bits. The height's raw bits are masked to the low 32
            // so that sign extension from toLong cannot overwrite the high half. For example, 24
            // at density 2 gives 48f as the width half.
            val defaultSize = (density.toPx(vector.b).toRawBits().toLong() shl 32) or
                (density.toPx(vector.c).toRawBits().toLong() and 0xffffffffL)
            // A NaN viewport dimension falls back to the default size
            val viewportWidth = if (vector.d.isNaN()) Float.fromBits((defaultSize shr 32).toInt()) else vector.d
            // The mask and toInt recover the low 32 bits as the height float, the reverse of the
            // packing above.
            val viewportHeight = if (vector.e.isNaN()) Float.fromBits((defaultSize and 0xffffffffL).toInt()) else vector.e
            val viewportSize = (viewportWidth.toRawBits().toLong() shl 32) or
                (viewportHeight.toRawBits().toLong() and 0xffffffffL)
            val painter = n_2(root)
            // No tint filter when the tint color is the 16L sentinel
            val colorFilter = if (vector.g != 16L) s0_2(vector.h, vector.g) else null
            // Both the default size and the viewport size are stored as packed longs wrapped in
            // f_2, with the width in the high half.
            painter.f.value = f_2(defaultSize)
            painter.g.value = vector.i
            val component = painter.h
            component.g.value = colorFilter
            component.i.value = f_2(viewportSize)
            component.c_5 = vector.a
            painter
        }
    }
}
