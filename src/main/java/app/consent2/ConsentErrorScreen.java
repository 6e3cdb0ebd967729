/*
 * Composable body for the consent error notice. It shows a horizontal, vertically centered row
 * whose children are spaced by the theme spacing, holding a red filled cross icon and then the
 * error message in body style. The row's layout node is built inline. First the measure policy,
 * key hash, composition locals and modifier are resolved. Then the node is created or reused,
 * those values are written into it, the two children are emitted, and the node is closed.
 */
package app.consent2;

import com.google.android.gms.internal.ads.ComposeErrors;
import com.google.android.gms.internal.ads.StringResources;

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

import app.labeltext.LabelTextKt;
import app.label.TextLabelKt;
import app.label.TypographyStyle;

import kotlin.jvm.internal.Intrinsics;

import common.KeyHashUpdater;

import kotlin.Unit;

public final class ConsentErrorScreen implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // row holding the status icon and the notice text
            Arrangement.Horizontal start = Arrangement.START;
            // The spacing comes from the LOCAL_DIMENS composition local, so the gap follows
            // whichever ComponentDimens is provided above this point.
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(((ComponentDimens) composer.consume(ComponentDimensDefaults.LOCAL_DIMENS)).spacing()), Alignment.Companion.CENTER_VERTICALLY, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(Modifier.Companion, composer);
            ComposeUiNode.COMPANION.getClass();
            LayoutNode.Factory constructor = ComposeUiNode.Companion.CONSTRUCTOR;
            // Without an applier the node cannot be attached, so the error helper is called and
            // composition of this row stops here.
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // During the first composition a new node is created from the factory; on later passes
            // the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicy, composer, ComposeUiNode.Companion.SET_MEASURE_POLICY);
            Updater.set(localMap, composer, ComposeUiNode.Companion.SET_RESOLVED_COMPOSITION_LOCALS);
            ComposeUiNode.Companion.CompositeKeyHashSetter keyHashSetter = ComposeUiNode.Companion.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only for a new node or when the remembered value differs,
            // which avoids a redundant update on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                KeyHashUpdater.update(hashCode, composer, hashCode, keyHashSetter);
            }
            Updater.set(modifier, composer, ComposeUiNode.Companion.SET_MODIFIER);
            // The icon is emitted first, so it sits at the start of the row, ahead of the message.
            LabelTextKt.LabelText(eu.telmetix.shop.R.drawable.ic_red_filled_circle_cross, null, null, composer, 0, 6);
            TextLabelKt.VariantTextLabel(StringResources.stringResource(composer, eu.telmetix.shop.R.string.telmetix_energy_consents_error_notice_message), TypographyStyle.BodyStyle.INSTANCE,
                    null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65532);
            // This closes the node opened by startReusableNode, and the icon and text emitted
            // above become its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
