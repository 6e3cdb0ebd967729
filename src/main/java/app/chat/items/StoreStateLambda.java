/*
 * Composable lambda that shows LoadingWithCancel with the stored no-argument callback.
 */
package app.chat.items;

import textutil.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class StoreStateLambda implements Function2 {
    public final Function0 onStateChange;
    public final int flags;

    public StoreStateLambda(int i, Function0 function0) {
        this.onStateChange = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // flags | 1 forces bit 0 on before the mask is built. For example, flags 0 give 1 and
        // flags 4 give 5.
        int changed = ComposeUtils.changedMask(this.flags | 1);
        LoadingWithCancelKt.LoadingWithCancel(this.onStateChange, composer, changed);
        return Unit.INSTANCE;
    }
}
