package bo

import android.widget.TextView
import com.jakewharton.rxbinding4.widget.editorActions
import io.reactivex.rxjava3.core.Observable

/** bo.c_2(view, handled) is RxBinding 4's TextView.editorActions(handled). */
fun c_2(view: TextView, handled: (Int) -> Boolean): Observable<Int> = view.editorActions(handled)
