/*
 * A Function1 fed a Long time value. It builds a ProgressRequest from the captured key, the
 * commodity's current state and key, and the facet options, then hands it to
 * ProgressScheduler.schedule with the threshold, owner and action. It then stores the request in
 * the ObjectRef. A TimedUpdater holding the same ObjectRef reads that request back to reschedule
 * it, and requires it to be non-null.
 */
package app.callbacks3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ProgressUpdater implements Function1 {
    /**
     * Overwritten on every invocation with the newest request.
     */
    public final ObjectRef holder;
    public final Object key;
    public final CommodityType store;
    public final FacetsRequest options;
    public final ProgressOwner owner;
    public final float threshold;
    public final Function1 action;

    public ProgressUpdater(ObjectRef objectRef, Object obj, CommodityType commodityType, FacetsRequest facetsRequest, ProgressOwner progressOwner, float f, Function1 function1) {
        this.holder = objectRef;
        this.key = obj;
        this.store = commodityType;
        this.options = facetsRequest;
        this.owner = progressOwner;
        this.threshold = f;
        this.action = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long longValue = (Long) obj;
        CommodityType commodityType = this.store;
        // State and key are read from the store on every call, so each request reflects the
        // commodity at that moment.
        CommodityState commodityState = commodityType.getState();
        Object key = commodityType.getKey();
        ProgressOwner progressOwner = this.owner;
        OwnerCallback ownerCallback = new OwnerCallback(0, progressOwner);
        // The incoming value is passed in two argument positions of the request.
        ProgressRequest progressRequest = new ProgressRequest<>(this.key, commodityState, this.options, longValue, key, longValue, ownerCallback);
        ProgressScheduler.schedule(progressRequest, longValue, this.threshold, commodityType, progressOwner, this.action);
        // Set after scheduling, so the holder exposes the request only once schedule has received
        // it.
        this.holder.element = progressRequest;
        return Unit.INSTANCE;
    }
}
