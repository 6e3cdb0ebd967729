package Ki

import android.view.View
import io.reactivex.rxjava3.core.Observable

/**
 * Ki.B_2.d(view) is RxBinding 4's View.clicks() (another build's name for bo.a_2.a).
 */
object B_2 {
    @JvmStatic
    fun d(view: View): Observable<Unit> = bo.a_2.a(view)
}
