/*
 * Composable wrapper that emits one layout node with a top-arranged, start-aligned measure policy
 * and composes the given content inside it. After deciding whether the content changed, invoke
 * either skips the group or starts a reusable node, creating it only while inserting. It then
 * applies the measure policy, locals, key hash and modifier to the node before running the
 * content, and it closes the node last. Moving the content call outside startReusableNode and
 * endNode would detach its children from this node.
 */
package app.compose4;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.google.android.gms.internal.ads.le_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.layout.lambda.u_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.functions2.Updater;
import kotlin.jvm.functions.Function0;

// Lays out the given content in a column node.
public final class PriceRowWithBrandLambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 content = (Function2) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(content, "content");
        // Bits 1 and 2 both clear mean the caller has not decided; composer.changed then adds 4
        // for new content or 2 for the same content.
        if ((changed & 6) == 0) {
            changed |= composer.changed(content) ? 4 : 2;
        }
        // The first argument is false only for changed & 0x13 equal to 18. For example, 48 with
        // unchanged content gives 50, and 50 & 0x13 = 18.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            MeasurePolicy measurePolicy = u_2.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap current = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.c_2.c(Modifier.Companion, composer);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // When the composer has no applier, le_2.c runs and the branch throws before any node
            // is started.
            if (composer.getApplier() == null) {
                le_2.c();
                throw null;
            }
            composer.startReusableNode();
            // Inserting creates a node from the ComposeUiNode constructor; any other pass calls
            // useNode on the node already there.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(current, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is applied only while inserting or when the composer's remembered value is
            // not equal to it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                unnamed.c_2.a(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            Updater.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The mask 0xe passes just bits 1 to 3; for example 22 becomes 6.
            content.invoke(composer, changed & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
