/*
 * Acts as a task completion listener that passes resolvable API failures to a resolution launcher.
 * It is also an RxJava Consumer that forwards values to a SearchActionHandler.
 */
package app.search.bridge;

import kotlin.jvm.functions.Function1;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import io.reactivex.rxjava3.functions.Consumer;
import calrorel.launcher.ResolutionLauncher;
import tasks.OnCompleteListener;
import tasks.Task;

public final class ResolvableErrorHandler implements Consumer, OnCompleteListener {
    public final int $kind;
    public final Function1 target;

    public ResolvableErrorHandler(int kind, Function1 target) {
        this.$kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        ResolutionLauncher launcher = (ResolutionLauncher) target;
        try {
            ((Task<?>) task).getResult(ApiException.class);
            return;
        } catch (ApiException e) {
            // Status code 6: the failure can be resolved by the user
            if (e.mStatus.a == 6) {
                launcher.invoke((ResolvableApiException) e);
            }
            // Failures with any other status code are dropped without notifying the launcher.
            return;
        }
    }

    @Override
    public void accept(Object arg0) {
        SearchActionHandler handler = (SearchActionHandler) target;
        // onComplete ignores the kind, and here both kinds forward the value in the same way.
        switch ($kind) {
            case 0:
                handler.invoke(arg0);
                return;
            default:
                handler.invoke(arg0);
                return;
        }
    }
}
