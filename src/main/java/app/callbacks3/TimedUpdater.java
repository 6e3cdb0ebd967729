/*
 * A Function1 fed a Long that reschedules the ProgressRequest held in the ObjectRef through
 * ProgressScheduler.schedule, using the captured scale, store, owner and action.
 */
package app.callbacks3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class TimedUpdater implements Function1 {
    public final ObjectRef holder;
    public final float scale;
    public final CommodityType store;
    public final ProgressOwner owner;
    public final Function1 action;

    public TimedUpdater(ObjectRef objectRef, float f, CommodityType commodityType, ProgressOwner progressOwner, Function1 function1) {
        this.holder = objectRef;
        this.scale = f;
        this.store = commodityType;
        this.owner = progressOwner;
        this.action = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long longValue = (Long) obj;
        Object obj2 = this.holder.element;
        // The reference must already hold a request, such as one stored by ProgressUpdater; if it
        // is still null, checkNotNull throws and nothing is scheduled.
        Intrinsics.checkNotNull(obj2);
        ProgressScheduler.schedule((ProgressRequest) obj2, longValue, this.scale, this.store, this.owner, this.action);
        return Unit.INSTANCE;
    }
}
