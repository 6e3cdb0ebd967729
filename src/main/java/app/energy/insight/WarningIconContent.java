/*
 * Renders one of two small composables, picked by the constructor that was used. Variant 0 emits a
 * layout node that places a warning icon and the notice message side by side, with large spacing
 * between them and both centred vertically. Variant 1 shows an InformationBadge with a stored
 * modifier. The single content field holds either the notice view state or the modifier, and each
 * branch casts it back to its own type.
 */
package app.energy.insight;

import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import app.labeltext.LabelTextKt;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ComponentRenderer;
import app.theme12.TypographyLocal;
import app.ui.generated.TextComposable;
import com.google.android.gms.internal.ads.le_2;
import energy.viewstate.EnergyNoticeViewState;
import textutil.ComposeUtils;
import androidx.compose.ui.Alignment;
import ui.layout.lambda.Box2;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insurance.ui3.InformationBadgeKt;
import layouts.Layouts;
import androidx.compose.ui.node.ComposeUiNode;
import node.ValueAdapter;
import unnamed.CompositionKeys;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WarningIconContent implements Function2 {
    public final int variant;
    public final Object content;

    /**
     * This constructor sets variant 0 for a notice.
     */
    public WarningIconContent(EnergyNoticeViewState energyNoticeViewState) {
        this.variant = 0;
        this.content = energyNoticeViewState;
    }

    /**
     * This constructor sets variant 1, and its int is not used.
     */
    public WarningIconContent(androidx.compose.ui.e_2 modifier, int i) {
        this.variant = 1;
        this.content = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                EnergyNoticeViewState energyNoticeViewState = (EnergyNoticeViewState) this.content;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Mask 3 keeps the change bits; the value 2 without the force bit skips the row,
                // and any other value builds it.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Alignment.Horizontal start = Alignment.Start;
                    // The horizontal gap between the icon and the text is the theme's large
                    // spacing, and the children are centred vertically.
                    MeasurePolicy rowMeasurePolicy = Box2.measure(Alignment.spacedBy(((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getSpacingLarge()), Layouts.Alignment.CenterVertically, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.e_2 materialize = androidx.compose.ui.c_2.c(androidx.compose.ui.e_2.a_2.b, composer);
                    ComposeNodeKt.Constructors.getClass();
                    ValueAdapter.ComposeIntent composeIntent = ComposeUiNode.Companion.getConstructor();
                    // The node is only emitted when the composer has an applier; otherwise the
                    // call after the else does not return normally.
                    if (composer.getApplier() != null) {
                        composer.startNode();
                        // A new node is created on first insertion; on recomposition the existing
                        // node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(composeIntent);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(rowMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerSetter.set(currentCompositionLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeNodeKt.Companion.ComposeSetter composeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is rewritten only on insert or when the remembered Integer
                        // differs from the folded compound key.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                            CompositionKeys.update(hashCode, composer, hashCode, composeSetter);
                        }
                        ComposerSetter.set(materialize, composer, ComposeUiNode.Companion.getSetModifier());
                        // The icon comes first and the message text second, and this order sets
                        // their left-to-right placement in the row.
                        LabelTextKt.LabelText(eu.telmetix.shop.R.drawable.ic_warning, null, null, composer, 0, 6);
                        TextComposable.Text(0, 0, 0, 0, 0, 65534, 0L, 0L, 0L, 0L, null, energyNoticeViewState.message, ((ComponentRenderer) composer.consume(TypographyLocal.LocalTypography)).render(composer), composer, null, null, false);
                        // Every node opened by startNode is closed here, after both children have
                        // been emitted.
                        composer.endNode();
                    } else {
                        le_2.c();
                        throw null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The badge branch ignores the incoming int and always passes
                // updateChangedFlags(1), with no skip check.
                InformationBadgeKt.InformationBadge((androidx.compose.ui.e_2) this.content, composer2, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
