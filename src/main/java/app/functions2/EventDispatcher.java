/*
 * Disposes of a value according to its type and ignores the index argument. Node callbacks go into
 * a lazily created pending set and into the released list, observer holders are forgotten, and
 * recompose scopes are released.
 */
package app.functions2;

import app.collection.MutableObjectSet;
import app.collection.ObjectSets;
import app.composer.RememberDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EventDispatcher implements Function2 {
    public final RememberDispatcher dispatcher;

    public EventDispatcher(RememberDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object index, Object obj) {
        // The three checks are separate ifs, so a value of more than one of these types receives
        // every matching treatment.
        if (obj instanceof NodeLifecycleCallback) {
            RememberDispatcher dispatcher = this.dispatcher;
            MutableObjectSet<NodeLifecycleCallback> pending = dispatcher.pendingNodes;
            // pendingNodes starts null and is created on first use, then reused by later calls.
            if (pending == null) {
                pending = ObjectSets.newMutableSet();
                dispatcher.pendingNodes = pending;
            }
            pending.insert((NodeLifecycleCallback) obj);
            this.dispatcher.releasedNodes.add((NodeLifecycleCallback) obj);
        }
        if (obj instanceof ObserverHolder) {
            this.dispatcher.forget((ObserverHolder) obj);
        }
        if (obj instanceof RecomposeScope) {
            ((RecomposeScope) obj).release();
        }
        return Unit.INSTANCE;
    }
}
