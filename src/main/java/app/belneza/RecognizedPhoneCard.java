/*
 * Card content with two nested layout nodes. The outer node fills the card and uses top-start box
 * alignment. The inner node uses a top-arranged, start-aligned linear measure policy and holds a
 * horizontally centered plus icon above a label read from the comparison_add_your_recognized_phone
 * string resource. Each node goes through the same steps: check the applier, start a reusable
 * node, create or reuse it, set the measure policy, composition locals, composite key hash and
 * modifier, and finally end the node.
 */
package app.belneza;

import androidx.compose.ui.Alignment;
import alignment.FixedAlignment;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import app.transition.suppliers.AppTheme;
import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;
import eu.telmetix.shop.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.label.TextLabelKt;
import app.label.TypographyStyle;
import app.labeltext.LabelTextKt;
import layout.Arrangements;
import ui.layout.lambda.BoxMeasureFactory;
import layout.CardScope;
import layout.LinearMeasurePolicy;
import layout.LinearMeasurePolicyFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import node.UiNode;
import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import unnamed.CompositeKeyUpdater;

public final class RecognizedPhoneCard implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardScope cardScope = (CardScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = (Integer) obj3;
        // The card scope receiver is only null-checked; no scope-specific modifier is applied to
        // the content.
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            FillElement modifier = j_2.c;
            MeasurePolicy measurePolicyD = BoxMeasureFactory.create(Alignment.Companion.TopStart, false);
            // The hash and the local map are read before the node starts, so they describe the
            // enclosing group; they are written into the node below.
            int compoundKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierC = c_2.c(modifier, $composer);
            ComposeNodeKt.Companion.getClass();
            UiNode.Factory apply = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier. Without one, le_2.c is called and the branch ends
            // by throwing, so no node is started.
            if ($composer.getApplier() == null) {
                le_2.c();
                throw null;
            }
            $composer.startReusableNode();
            // When inserting, the node is created from the constructor factory. On recomposition
            // the existing node is reused, and only the setters below update it.
            if ($composer.getInserting()) {
                $composer.createNode(apply);
            } else {
                $composer.useNode();
            }
            ComposeNodeKt.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetter.set(measurePolicyD, $composer, setMeasurePolicy);
            ComposeNodeKt.Companion.LocalMapSetter setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetter.set(localMap, $composer, setLocalMap);
            ComposeNodeKt.Companion.KeyHashSetter applier = ComposeUiNode.Companion.getSetCompositeKeyHash();
            boolean $dirty = $composer.getInserting();
            Object objValueOf = Integer.valueOf(compoundKeyHash);
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, so an unchanged node skips this write.
            if ($dirty || !Intrinsics.areEqual($composer.rememberedValue(), objValueOf)) {
                CompositeKeyUpdater.apply(compoundKeyHash, $composer, compoundKeyHash, applier);
            }
            ComposeNodeKt.Companion.ModifierSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetter.set(modifierC, $composer, setModifier);
            d_2 rowScope = d_2.a;
            FixedAlignment verticalAlignment = Alignment.Companion.Center;
            // The inner node's modifier is built from rowScope with vertical centering. It is then
            // resolved against the composer, like the outer modifier.
            Modifier modifierA = rowScope.a(Modifier.Companion, verticalAlignment);
            LinearMeasurePolicy measurePolicyA = LinearMeasurePolicyFactory.create(Arrangements.Top, Alignment.Companion.Start, $composer, 0);
            int compoundKeyHash2 = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierC2 = c_2.c(modifierA, $composer);
            if ($composer.getApplier() == null) {
                le_2.c();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(apply);
            } else {
                $composer.useNode();
            }
            // The setters fetched for the outer node are reused here, so both nodes are configured
            // in the same way and differ only in measure policy, locals, key hash and modifier.
            ComposerSetter.set(measurePolicyA, $composer, setMeasurePolicy);
            ComposerSetter.set(localMap2, $composer, setLocalMap);
            boolean $dirty2 = $composer.getInserting();
            Object objValueOf2 = Integer.valueOf(compoundKeyHash2);
            if ($dirty2 || !Intrinsics.areEqual($composer.rememberedValue(), objValueOf2)) {
                CompositeKeyUpdater.apply(compoundKeyHash2, $composer, compoundKeyHash2, applier);
            }
            ComposerSetter.set(modifierC2, $composer, setModifier);
            // The icon is horizontally centered within the inner node.
            LabelTextKt.LabelText(R.drawable.ic_plus_fat, new HorizontalAlignElement(Alignment.Companion.CenterHorizontally), null, $composer, 0, 4);
            String stringResource = ac_2.c($composer, R.string.comparison_add_your_recognized_phone);
            // Only the text, the body typography and the theme's card text color are set. The
            // other arguments are zero, null or false values, passed along with trailing integer
            // flags.
            TextLabelKt.VariantTextLabel(stringResource, TypographyStyle.BodyStyle.INSTANCE, null,
                    AppTheme.colors($composer).getCardTextColor(), 0L, null, null, 0L, 0, false, 0L, null, 0, 0, $composer, 0, 0, 65524);
            // The two endNode calls close the inner node, then the outer one. Each one pairs with
            // one of the startReusableNode calls above.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
