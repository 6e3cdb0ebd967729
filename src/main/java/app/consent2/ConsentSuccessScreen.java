/*
 * Composable body with two forms, chosen by tag. Tag 0 builds the success notice: a vertically
 * centered row spaced by the theme spacing, holding a checkmark icon and then the success message
 * in body style. The row's layout node is created or reused, given its measure policy, composition
 * locals, key hash and modifier, and then closed after its two children. Any other tag renders
 * ContentScreen.Content with a flag value of 1.
 */
package app.consent2;

import com.google.android.gms.internal.ads.ComposeErrors;
import com.google.android.gms.internal.ads.StringResources;

import textutil.ComposeUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.functions2.Updater;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import androidx.compose.foundation.layout.Arrangement;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import app.screens.ContentScreen;

import app.label.TextLabelKt;
import app.labeltext.LabelTextKt;
import app.label.TypographyStyle;

import kotlin.jvm.internal.Intrinsics;

import common.KeyHashUpdater;

import kotlin.Unit;

public final class ConsentSuccessScreen implements Function2 {
    public final int tag;

    public ConsentSuccessScreen() {
        // The no-argument constructor selects the success-notice row.
        this.tag = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping; otherwise the existing row is kept.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // row holding the status icon and the notice text
                    Arrangement.Horizontal start = Arrangement.START;
                    // The spacing is read from LOCAL_DIMENS, so the gap between icon and text
                    // follows the ComponentDimens provided above this point.
                    MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(((ComponentDimens) composer.consume(ComponentDimensDefaults.LOCAL_DIMENS)).spacing()), Alignment.Companion.CENTER_VERTICALLY, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(Modifier.Companion, composer);
                    ComposeUiNode.COMPANION.getClass();
                    LayoutNode.Factory constructor = ComposeUiNode.Companion.CONSTRUCTOR;
                    // Without an applier the node cannot be attached, so the error helper is
                    // called and this branch stops here.
                    if (composer.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // During the first composition a new node is created; on later passes the node
                    // at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(measurePolicy, composer, ComposeUiNode.Companion.SET_MEASURE_POLICY);
                    Updater.set(localMap, composer, ComposeUiNode.Companion.SET_RESOLVED_COMPOSITION_LOCALS);
                    ComposeUiNode.Companion.CompositeKeyHashSetter keyHashSetter = ComposeUiNode.Companion.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only for a new node or when the remembered value
                    // differs, which avoids a redundant write on recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        KeyHashUpdater.update(hashCode, composer, hashCode, keyHashSetter);
                    }
                    Updater.set(modifier, composer, ComposeUiNode.Companion.SET_MODIFIER);
                    // The checkmark is emitted first, so it sits at the start of the row, ahead of
                    // the message.
                    LabelTextKt.LabelText(eu.telmetix.shop.R.drawable.ic_circle_checkmark, null, null, composer, 0, 6);
                    TextLabelKt.VariantTextLabel(StringResources.stringResource(composer, eu.telmetix.shop.R.string.telmetix_energy_consents_success_notice_message),
                            TypographyStyle.BodyStyle.INSTANCE, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65532);
                    // This closes the node opened by startReusableNode, so the icon and text
                    // become children of the row.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every tag other than 0 lands here, and it does no skip check of its own.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentScreen.Content(composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Any instance built through this constructor has tag 1, whatever integer is passed, so it
     * always takes the ContentScreen branch.
     */
    public ConsentSuccessScreen(int i) {
        this.tag = 1;
    }
}
