/*
 * Page state whose page count is read through a holder built from the supplied lambda. The
 * companion holds two lambdas: one stores the current page and the offset fraction as a two-item
 * list, and the other rebuilds an instance from such a list.
 */
package p0

import com.google.android.gms.internal.ads.sl2

import app.functions2.d2_2

internal class b_2(
  currentPage: Int,
  currentPageOffsetFraction: Float,
  pagingPageCount : () -> Int
) : t0_2(
  currentPage,
  currentPageOffsetFraction,
) {

  val H: d2_2<() -> Int> = sl2.f(pagingPageCount)

  override fun n(): Int = H.value()

  companion object {
    @JvmField
    val I: w1.t_2<t0_2, *> =
      cm1.n_2.g(
        { listOf(it.k(), it.m().d()) },
        {
          b_2(
            currentPage = (it[0] as Int),
            currentPageOffsetFraction = (it[1] as Float),
            pagingPageCount = { 0 }
          )
        }
      )
  }
}
