package viewevents

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable

/**
 * The view's clicks as a stream (RxBinding 4's View.clicks()); a click only counts as one once the
 * touch ends without scrolling, as the view's own click handling already decides.
 */
fun View.scrollAwareClicks(): Observable<Unit> = clicks()
