package fi1

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

/**
 * fi1.a_2 is RxJava 3's Functions under its lowered field names, as the observers take them:
 * e the missing-error handler (ON_ERROR_MISSING) in the onError slot, c the empty Action.
 */
object a_2 {
    @JvmField val e: Consumer<Throwable> = Functions.ON_ERROR_MISSING
    @JvmField val c: Action = Functions.EMPTY_ACTION
}
