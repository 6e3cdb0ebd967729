/*
 * Zero-argument callback that reads the captured item's id through getId each time it runs, passes
 * that id to onItem, and returns Unit.
 */
package app.insurance3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.insurance6.VelraVoItemViewState;
import kotlin.Unit;

public final class SideEffectDispatcher implements Function0 {
    public final Function1 onItem;
    public final VelraVoItemViewState data;

    public SideEffectDispatcher(Function1 onItem, VelraVoItemViewState data) {
        this.onItem = onItem;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        VelraVoItemViewState data = this.data;
        String id = data.getId();
        onItem.invoke(id);
        return Unit.INSTANCE;
    }
}
