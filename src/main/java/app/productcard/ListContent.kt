/*
 * Renders PromoItem values by passing ProductCardRows(list) to s03.a, then hands the returned
 * scope a RecomposeCallback that carries the list.
 */
package app.productcard

import app.ui.promo2.PromoItem
import com.google.android.gms.internal.ads.s03
import app.functions2.t2_2
import androidx.compose.runtime.Composer

object ListContent {
    @JvmStatic
    fun render(list: List<PromoItem>, composer: Composer, changed: Int) {
        val startedComposer = composer.i(-638244900)
        // 4 marks the list as changed, 2 as unchanged
        val dirty = (if (startedComposer.C(list)) 4 else 2) or changed
        // With changed 0, an unchanged list gives dirty 2, whose low bits equal 2, so the test
        // gets false; a changed list gives 4, whose low bits are 0, so it gets true.
        if (startedComposer.q(dirty and 1, (dirty and 3) != 2)) {
            s03.a(v1.g_2.c(592060567, ProductCardRows(list), startedComposer), startedComposer, 6)
        } else {
            startedComposer.H()
        }

        val endRestartGroup: t2_2? = startedComposer.Z()

        // lets the scope run this function again on recomposition
        if (endRestartGroup != null) {
            endRestartGroup.d = RecomposeCallback(list, changed, 0)
        }
    }
}
