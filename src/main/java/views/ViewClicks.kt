/*
 * Gives Java callers RxBinding's View.clicks() as a static call.
 */
package views

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable

/**
 * views.ViewClicks.clicks(view) is RxBinding 4's View.clicks().
 */
object ViewClicks {
    /**
     * Static, so no INSTANCE is needed.
     */
    @JvmStatic
    fun clicks(view: View): Observable<Unit> = view.clicks()
}
