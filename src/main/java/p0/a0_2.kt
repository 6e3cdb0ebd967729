/*
 * Turns an interval list of item content, a state object and a key mapping into per-index
 * operations: item count, composing one item, content type and index lookup by key. Equality and
 * hashing depend on the interval list alone.
 */
package p0

import androidx.compose.runtime.Composable

import com.google.android.gms.internal.ads.li3

import o0.r1_2

internal class a0_2(
  val a: t0_2,
  b: y_2,
  val c: r1_2
) : o0.d0_2 {
    val b: o0.p_2<n_2> = b

    override fun hashCode(): Int {
        return b.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      return if (other is a0_2) {
        b == other.b
      } else {
        false
      }
    }

  override fun a(): Int = b.g().b

  @Composable override fun g(index: Int, key: Any?) {
    li3.b(key, index, a.A) {
        val rawIndex = index
        val facet = b.g().b(rawIndex)
        // Shifts to an index inside the found interval, for example index 7 in an interval
        // starting at 5 gives 2.
        val localIndex : Int = rawIndex - facet.a

        facet.c.b(h0_2.a, localIndex)
    }
  }

  override fun h(index: Int): Any {
    val contentType : Any? = c.a(index)
    if (contentType == null) {
      return b.h(index)
    } else {
      return contentType
    }
  }

  override fun c(key: Any?): Int {
    return c.c(key)
  }
}
