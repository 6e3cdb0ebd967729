/*
 * Renders the empty state of the pickup order list as a horizontal node holding an info icon, a
 * spacer and a nested vertical node with a title and a body text. Each layout node goes through
 * the same emission sequence: start a reusable node, create it when inserting or reuse the
 * existing one otherwise, then set measure policy, composition locals, composite key hash and
 * modifier before emitting children. Sizes and spacing come from the ImageAdapter and
 * ComponentDimensDefaults composition locals, and text styles from TypographyLocal. The column is
 * nested inside the row, so the two closing endNode calls must match that nesting.
 */
package app.pickup.ui;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;

import app.actions3.ImageAdapter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.functions2.Updater;
import kotlin.jvm.functions.Function2;
import app.imageview.ImageViewKt;
import app.result2.ResourceOrUrl;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.Typography;
import app.theme12.TypographyLocal;
import app.ui.generated.Texts;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;

import kotlin.Unit;

import androidx.compose.ui.node.ComposeUiNode;
import node.ComposeNodeKt.Companion.KeyHashSetter;
import node.ComposeNodeKt.Companion.LocalsSetter;
import node.ComposeNodeKt.Companion.MeasurePolicySetter;
import node.ComposeNodeKt.Companion.ModifierSetter;
import node.UiNode;

import shared.KeyHashes;

import textutil.Divider;

import androidx.compose.foundation.layout.Arrangement;
import ui.layout.lambda.Box2;
import ui.layout.lambda.BoxMeasure;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.layout.lambda.BoxMeasurePolicyFactory;

public final class PickupEmptyStateContent implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed decide skipping. With changed = 2, (2 & 3) == 2, so the
        // first argument is false and the composer may skip. With changed = 0 or 1, the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Start arrangement with vertical centring, so the icon is centred against the text
            // column next to it.
            BoxMeasure rowPolicy = Box2.measurePolicy(Arrangement.Start, Alignment.Companion.CenterVertically, composer, 0);
            // Compound key hash of the current position, folded from long to int. It is compared
            // with the remembered value below to decide whether the node needs it set again.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion2 = Modifier.Companion.b;
            Modifier materialized = androidx.compose.ui.c_2.c(companion2, composer);
            ComposeNodeKt.instance.getClass();
            // This node factory and the setters fetched below are reused for the nested column
            // node.
            UiNode.Factory constructor = ComposeUiNode.Companion.getConstructor();
            // a node can only be emitted when the composer has an applier
            if (composer.getApplier() == null) {
                le_2.c();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a fresh node is built from the factory; on recomposition the
            // node already in the slot table is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Node properties are applied in a fixed order before any child is emitted: measure
            // policy, resolved composition locals, key hash, then modifier.
            Updater.set(rowPolicy, composer, setMeasurePolicy);
            LocalsSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(locals, composer, setLocals);
            KeyHashSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed only on insertion or when the remembered value no longer
            // equals keyHash, which avoids redundant updates on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            ModifierSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(materialized, composer, setModifier);
            // The info icon comes from a drawable resource and is sized by iconSize of the
            // ImageAdapter.Dimens local.
            ImageViewKt.ImageView(new ResourceOrUrl.ResourceRef(eu.telmetix.shop.R.drawable.ic_circle_info_telmetix),
                    androidx.compose.foundation.layout.j_2.k(companion2, ((ImageAdapter.Dimens) composer.consume(ImageAdapter.local)).iconSize), null, null, 0.0f, composer, 8,
                    124);
            CompositionLocal dimensLocal = ComponentDimensDefaults.local;
            // The gap between icon and text column is sectionSpacing from the ComponentDimens
            // local.
            Divider.render(androidx.compose.foundation.layout.j_2.k(companion2, ((ComponentDimens) composer.consume(dimensLocal)).sectionSpacing()), composer);
            // Top arrangement with start alignment, so the title and the body stack vertically,
            // flush to the start edge.
            MeasurePolicy columnPolicy = BoxMeasurePolicyFactory.create(Arrangement.Top, Alignment.Companion.Start, composer, 0);
            int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = androidx.compose.ui.c_2.c(companion2, composer);
            if (composer.getApplier() == null) {
                le_2.c();
                throw null;
            }
            // This second node nests inside the row because the row has not been ended yet. It
            // follows the same create-or-reuse rule as above.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(columnPolicy, composer, setMeasurePolicy);
            Updater.set(locals2, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                KeyHashes.apply(keyHash2, composer, keyHash2, setKeyHash);
            }
            Updater.set(materialized2, composer, setModifier);
            String title = ac_2.c(composer, eu.telmetix.shop.R.string.quincy_pickup_order_empty_state_title);
            CompositionLocal compositionLocal = TypographyLocal.local;
            // The title uses titleStyle and the body below uses bodyStyle from the Typography
            // local; lineSpacing separates the two.
            Texts.text(0, 0, 0, 0, 0, 65534, 0L, 0L, 0L, 0L, null, title, ((Typography) composer.consume(compositionLocal)).titleStyle(composer), composer, null, null, false);
            Divider.render(androidx.compose.foundation.layout.j_2.k(companion2, ((ComponentDimens) composer.consume(dimensLocal)).lineSpacing()), composer);
            Texts.text(0, 0, 0, 0, 0, 65534, 0L, 0L, 0L, 0L, null,
                    ac_2.c(composer, eu.telmetix.shop.R.string.quincy_pickup_order_empty_state_body), ((Typography) composer.consume(compositionLocal)).bodyStyle(composer),
                    composer, null, null, false);
            // The first endNode closes the column and the second closes the row. Dropping one
            // would leave the node tree unbalanced.
            composer.endNode();
            composer.endNode();
        } else {
            // When skipped, the composer jumps past this group and keeps the nodes emitted
            // earlier.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
