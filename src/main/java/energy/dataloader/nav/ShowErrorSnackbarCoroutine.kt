/*
 * Shows the generic energy error text in a snackbar from a coroutine bound to a
 * DataLoaderFragment. invoke copies the lambda through create with the new continuation and runs
 * invokeSuspend at once. That body never suspends, so the call returns Unit directly, and the
 * file-wide suppression lets the class extend the library-internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package energy.dataloader.nav

import eu.telmetix.shop.R
import eu.telmetix.shop.energy.entrance.dataloader.presentation.ui.DataLoaderFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Suspend lambda that shows the generic energy error message in a snackbar.
@DebugMetadata(c = "eu.telmetix.shop.energy.entrance.dataloader.presentation.ui.DataLoaderFragment$showErrorSnackbar$1", f = "DataLoaderFragment.kt", l = [], m = "invokeSuspend")
class ShowErrorSnackbarCoroutine(val loaderFragment: DataLoaderFragment, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Ignores result, reads the fragment's snackbarNotifier, resolves the error string resource,
     * then passes the text to showErrorSnackbar.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val snackbarDisplay = this.loaderFragment.snackbarNotifier;
        val s = this.loaderFragment.getString(R.string.telmetix_energy_error_message)
        snackbarDisplay.showErrorSnackbar(s);
        return Unit;
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ShowErrorSnackbarCoroutine(this.loaderFragment, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Runs on a new instance from create, so each call gets its own continuation while sharing
        // the same fragment.
        return (create(p1, p2) as ShowErrorSnackbarCoroutine).invokeSuspend(Result.success(Unit));
    }
}
