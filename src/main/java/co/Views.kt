package co

import android.view.KeyEvent
import android.view.View
import com.jakewharton.rxbinding4.InitialValueObservable
import com.jakewharton.rxbinding4.view.focusChanges
import com.jakewharton.rxbinding4.view.keys
import io.reactivex.rxjava3.core.Observable

/** co.b_2(view, handled) is RxBinding 4's View.keys(handled). */
fun b_2(view: View, handled: (KeyEvent) -> Boolean): Observable<KeyEvent> = view.keys(handled)

/** co.d_2(view) is RxBinding 4's View.focusChanges(). */
fun d_2(view: View): InitialValueObservable<Boolean> = view.focusChanges()
