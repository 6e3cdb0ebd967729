/*
 * Renders one pickup order row: a padded horizontal node with a selection control, the order
 * image, and then either a single title or a column with a title plus an additional-products
 * label. The OrderItem given at construction drives every part: isSelected feeds the radio state,
 * getOrderImage the image URL, and the concrete subtype chooses the text layout. Nodes are emitted
 * with the composer's create-or-reuse sequence. The two subtype branches sit in replace groups
 * with distinct keys, so switching between single and multiple products replaces the group instead
 * of reusing it.
 */
package app.pickup.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.Modifier;

import app.actions3.ImageAdapter;
import app.callbacks3.ActionLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.functions2.Updater;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.imageview.ImageViewKt;
import app.label.TextLabelKt;
import app.label.TypographyStyle;
import app.order.content.OrderItem;
import app.result2.ResourceOrUrl;
import app.status.ui.StatusControls;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.ui.generated.BranchErrors;
import ui.radiobutton.RadioButtonState;

import kotlin.jvm.internal.Intrinsics;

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

public final class PickupStatusContent implements Function2 {

    public final OrderItem orderItem;

    /**
     * The item is held for every invocation; each recomposition reads its current selection, image
     * and title.
     */
    public PickupStatusContent(OrderItem orderItem) {
        this.orderItem = orderItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // changed = 2 gives (2 & 3) == 2, which lets the composer skip; other low-bit values make
        // the body run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            CompositionLocal dimensLocal = ComponentDimensDefaults.local;
            // Content padding read from the ComponentDimens local is combined with the base
            // modifier to build the row modifier.
            float padding = ((ComponentDimens) composer.consume(dimensLocal)).contentPadding();
            Modifier.Companion companion2 = Modifier.Companion.b;
            Modifier modifier = androidx.compose.foundation.layout.h_2.f(companion2, padding);
            Arrangement.Horizontal horizontal = Arrangement.Start;
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.Top;
            // Start arrangement with top alignment. The same verticalAlignment instance is reused
            // for the status control below, so it sits at the top of the row.
            BoxMeasure rowPolicy = Box2.measurePolicy(horizontal, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.c_2.c(modifier, composer);
            ComposeNodeKt.instance.getClass();
            UiNode.Factory constructor = ComposeUiNode.Companion.getConstructor();
            // a node can only be emitted when the composer has an applier
            if (composer.getApplier() == null) {
                le_2.c();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(rowPolicy, composer, setMeasurePolicy);
            LocalsSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(locals, composer, setLocals);
            KeyHashSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is set only on insertion or when the remembered value differs from
            // keyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            ModifierSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(materialized, composer, setModifier);
            RadioButtonState.Companion radioCompanion = RadioButtonState.Companion;
            OrderItem orderItem = this.orderItem;
            boolean selected = orderItem.isSelected();
            radioCompanion.getClass();
            // The boolean selection is mapped to a RadioButtonState through the companion factory.
            RadioButtonState radioState = RadioButtonState.Companion.fromSelected(selected);
            // The click action is remembered. An ActionLambda is created only while the slot holds
            // the empty marker, so later recompositions pass the same instance.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionLambda(2);
                composer.updateRememberedValue(remembered);
            }
            // The status option is aligned to the top of the row through a VerticalAlignElement
            // built from the row's alignment.
            StatusControls.statusOption(radioState, (Function0) remembered, new VerticalAlignElement(verticalAlignment), composer, 48, 0);
            // itemSpacing separates the control, the image and the text. It is read again before
            // each use rather than cached.
            Divider.render(androidx.compose.foundation.layout.j_2.k(companion2, ((ComponentDimens) composer.consume(dimensLocal)).itemSpacing()), composer);
            // The order image comes from a URL, unlike the drawable in the empty state, and is
            // sized by imageSize of the ImageAdapter.Dimens local.
            ImageViewKt.ImageView(new ResourceOrUrl.UrlRef(orderItem.getOrderImage()), androidx.compose.foundation.layout.j_2.k(companion2, ((ImageAdapter.Dimens) composer.consume(ImageAdapter.local)).imageSize),
                    null, null, 0.0f, composer, 8, 124);
            Divider.render(androidx.compose.foundation.layout.j_2.k(companion2, ((ComponentDimens) composer.consume(dimensLocal)).itemSpacing()), composer);
            // For a single product, only the title in H5 style is shown, inside its own replace
            // group.
            if (orderItem instanceof OrderItem.SingleProduct) {
                composer.startReplaceGroup(319824739);
                TextLabelKt.VariantTextLabel(((OrderItem.SingleProduct) orderItem).title, TypographyStyle.H5Style.INSTANCE, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer,
                        0, 0, 65532);
                composer.endReplaceGroup();
            } else {
                // Any subtype other than the two handled throws the error built by
                // BranchErrors.noBranchMatched, so an unexpected OrderItem subtype fails during
                // composition instead of rendering nothing.
                if (!(orderItem instanceof OrderItem.MultipleProducts)) {
                    throw BranchErrors.noBranchMatched(composer, 10315031);
                }
                composer.startReplaceGroup(320084581);
                // For multiple products, a nested column stacks the title over the
                // additional-products label. It is emitted with the same factory and setters as
                // the row.
                MeasurePolicy columnPolicy = BoxMeasurePolicyFactory.create(Arrangement.Top, Alignment.Companion.Start, composer, 0);
                int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = androidx.compose.ui.c_2.c(companion2, composer);
                if (composer.getApplier() == null) {
                    le_2.c();
                    throw null;
                }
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
                OrderItem.MultipleProducts multipleProducts = (OrderItem.MultipleProducts) orderItem;
                TextLabelKt.VariantTextLabel(multipleProducts.title, TypographyStyle.H5Style.INSTANCE, null, 0L, 0L, null, null, 0L, 2, false, 0L, null, 2, 0, composer, 805306368,
                        24576, 48636);
                // sectionSpacing from the ComponentDimens local separates the title from the count
                // label inside the column.
                Divider.render(androidx.compose.foundation.layout.j_2.d(companion2, ((ComponentDimens) composer.consume(dimensLocal)).sectionSpacing()), composer);
                // Passes additionalCount straight to the label, with changed flags 0.
                PickupOrderSection.AdditionalProductsLabel(multipleProducts.additionalCount, 0, composer);
                // Closes the column before its replace group ends, so node nesting and group
                // nesting stay balanced.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer row in both branches.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
