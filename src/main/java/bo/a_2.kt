package bo

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable

/**
 * bo.a_2.a(view) is RxBinding 4's View.clicks().
 */
object a_2 {
    @JvmStatic
    fun a(view: View): Observable<Unit> = view.clicks()
}
