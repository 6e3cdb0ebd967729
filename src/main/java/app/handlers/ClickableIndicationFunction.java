/*
 * Runs one of two no-argument actions chosen by selector. Selector 0 treats the captured object as
 * a clickable node: it reads the current indication from a composition local, insists that it is
 * an IndicationFactory, and stores it on the node. When a different factory replaces an earlier
 * one, it tears down the node's indication delegate and asks for a new one. Any other selector
 * just invokes the captured Function0.
 */
package app.handlers;

import app.checks.NullChecks;
import app.errors.Failures;
import kotlin.jvm.functions.Function0;
import app.nodes.DelegateNode;
import app.nodes.NodeLocals;
import kotlin.Unit;

public final class ClickableIndicationFunction implements Function0 {
    public final int selector;
    public final Object captured;

    public ClickableIndicationFunction(int i, Object obj) {
        this.selector = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                ClickableNode node = (ClickableNode) this.captured;
                IndicationSource indication = (IndicationSource) NodeLocals.read(node, androidx.compose.foundation.f_2.a);
                if (!(indication instanceof IndicationFactory)) {
                    Failures.raise("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. You can also use ComposeFoundationFlags.isNonComposedClickableEnabled to temporarily opt-out; note that this flag will be removed in a future release and is only intended to be a temporary migration aid. The Indication instance provided here was: "
                            + indication);
                }
                IndicationFactory previous = node.indicationFactory;
                IndicationFactory current = node.indicationFactory = (IndicationFactory) indication;
                // Nothing is reset on the first assignment (previous null) or when the new factory
                // equals the old one.
                if (previous != null && !NullChecks.isEqual(current, previous)) {
                    DelegateNode indicationNode = node.indicationNode;
                    // Case trace: lazy with no node yet skips the reset, since nothing was built;
                    // an existing node is removed whether lazy or not; not lazy with no node still
                    // clears and rebuilds.
                    if (indicationNode != null || !node.lazyIndication) {
                        if (indicationNode != null) {
                            // The old node is undelegated before the field is cleared, so the node
                            // no longer delegates to it.
                            node.undelegate(indicationNode);
                        }
                        node.indicationNode = null;
                        // Runs after the new factory is stored and the old node is cleared, so it
                        // works from the replacement factory.
                        node.updateIndication();
                    }
                }
                return Unit.INSTANCE;
            default:
                ((Function0) this.captured).invoke();
                return Unit.INSTANCE;
        }
    }
}
