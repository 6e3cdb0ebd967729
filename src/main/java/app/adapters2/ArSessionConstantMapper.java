/*
 * Maps every ArEvent.Initialized to the single ARSessionAction.Initialize instance; the event's
 * contents are not read, only checked to be non-null. ArSessionMapperConsumer.apply uses this
 * mapper.
 */
package app.adapters2;

import app.ar.scene.ArEvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ArSessionConstantMapper implements oj1.l_2 {
    @Override
    public final Object j(Object obj) {
        ArEvent.Initialized event = (ArEvent.Initialized) obj;
        kotlin.reflect.KProperty<Object>[] properties = ARSessionFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(event, "it");
        return ARSessionAction.Initialize.INSTANCE;
    }
}
