/*
 * Renders a price-and-button strip as a Compose lambda. invoke emits an outer layout node with a
 * vertical, top-start arrangement and nests an inner node with a horizontal, start-top arrangement
 * inside it. After the inner node it adds a bottom spacer to the outer node. The inner node shows
 * the product's sales price, an optional list price and its stock availability, then a weighted
 * spacer, then a primary button whose click runs onAddClick. All data comes from the fields
 * captured at construction and is reread on each recomposition. The startReusableNode/endNode
 * pairs and the setter order inside each node must stay as shown so the composer's node tree stays
 * balanced.
 */
package app.collection.sheet;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.button.Button;
import app.button.ButtonVariant;

import app.collection.CollectionProductItemViewState;

import app.compose3.AvailabilityState2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.functions2.Updater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.layout.util.PriceFormatter;

import app.layout3.Orientation;

import app.brinotra.ProductActionRunner;

import app.pricestock.PriceAndStockAvailabilityKt;
import app.pricestock.PriceAndStockAvailabilityViewState;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import app.util2.Checks;

import button.colors.ControlState;

import collections.StockStatus;

import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;
import com.google.android.gms.internal.ads.qx2;

import eu.telmetix.composedesignsystem.composables.price.ListPriceViewState;
import eu.telmetix.composedesignsystem.composables.price.PriceViewState;
import eu.telmetix.shop.R;

import kotlin.NoWhenBranchMatchedException;

import product.state.ProductState;

import textutil.Divider;

import ui.align.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import ui.layout.lambda.Box2;
import ui.layout.lambda.BoxMeasure;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.layout.lambda.BoxMeasurePolicyFactory;
import ui.layout.lambda.ContentColorProvider;
import ui.layout.lambda.SystemContentColorProvider;

import uinode.ComposeNode;
import androidx.compose.ui.node.ComposeUiNode;

import unnamed.ArPhotoNavigationCommand;

/**
 * Runs as a composable lambda taking (Composer, changed mask); the four captured fields are fixed
 * per instance, so showing other state means building a new instance.
 */
public final class CollectionPriceSection implements Function2 {
    /**
     * Read only for the bottom spacer, where getBottom(priceFormatter) supplies the value that
     * sizes it.
     */
    public final ContentColorProvider colors;
    /**
     * Used only as the argument to colors.getBottom; both prices arrive already formatted as
     * strings, so they never pass through it.
     */
    public final PriceFormatter priceFormatter;
    /**
     * Supplies the item's prices, stock status and brand name, and the region that goes into
     * ListPriceViewState.
     */
    public final ProductState.ProductContent state;
    public final Function0 onAddClick;

    public CollectionPriceSection(
            SystemContentColorProvider colors,
            PriceFormatter priceFormatter,
            ProductState.ProductContent state,
            Function0 onAddClick) {
        this.colors = colors;
        this.priceFormatter = priceFormatter;
        this.state = state;
        this.onAddClick = onAddClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        final int intValue = (Integer) p2;
        // The body runs when the low two mask bits are not 0b10, and bit 0 is passed as the force
        // flag; mask 2 gives 2 & 3 = 2 and lets the composer skip, while mask 0 or 1 runs the
        // body.
        if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            MeasurePolicy boxMeasurePolicy0 = BoxMeasurePolicyFactory.create(
                    Arrangement.Top, Alignment.Companion.Start, composer, 0);
            // The compound key hash is written to the node only when inserting or when it differs
            // from the remembered value.
            int int0 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap slotTable0 = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier0 = Modifier.Companion.b;
            Modifier modifier1 = androidx.compose.ui.c_2.c(modifier0, composer);
            ComposeNodeKt.COMPANION.getClass();
            ComposeNode.Factory function00 = ComposeUiNode.Companion.getConstructor();
            Applier composerComposeMeasureScope = composer.getApplier();
            if (composerComposeMeasureScope != null) {
                // Opens the outer node, which the last endNode closes; the first composition
                // creates it from the ComposeUiNode constructor, and later passes reuse the
                // existing node.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(function00);
                } else {
                    composer.useNode();
                }
                // Node properties are applied in a fixed order: measure policy, resolved
                // composition locals, composite key hash, then modifier.
                Updater.set(boxMeasurePolicy0, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set(slotTable0, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeNodeKt.Companion.ComposeSetter function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), int0)) {
                    ArPhotoNavigationCommand.updateCompositeKeyHash(int0, composer, int0, function2);
                }

                Updater.set(modifier1, composer, ComposeUiNode.Companion.getSetModifier());
                Modifier modifierF = androidx.compose.foundation.layout.h_2.f(androidx.compose.foundation.layout.j_2.c(modifier0, 1.0f), ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getContentPadding());
                BoxMeasure boxMeasure = Box2.measurePolicy(Arrangement.Start, Alignment.Companion.Top, composer, 0);
                int int1 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap slotTable1 = composer.getCurrentCompositionLocalMap();
                Modifier modifier2 = androidx.compose.ui.c_2.c(modifierF, composer);
                if (composer.getApplier() != null) {
                    // Opens the inner node that holds the price, the spacer and the button; the
                    // first of the two endNode calls closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function00);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(boxMeasure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(slotTable1, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), int1)) {
                        ArPhotoNavigationCommand.updateCompositeKeyHash(int1, composer, int1, function2);
                    }

                    Updater.set(modifier2, composer, ComposeUiNode.Companion.getSetModifier());
                    // The price block gets its own replace group, closed right after
                    // PriceAndStockAvailability is emitted.
                    composer.startReplaceGroup(-1176643412);
                    CollectionProductItemViewState collectionProductItemViewState = state.collection.productItem;
                    String string = collectionProductItemViewState.salesPriceFormatted;
                    String string1 = collectionProductItemViewState.listPriceFormatted;
                    ListPriceViewState listPriceViewState0;
                    // A null listPriceFormatted yields no ListPriceViewState, so StandardState
                    // carries only the sales price; otherwise the list price string is paired with
                    // the region and the brand name.
                    if (string1 == null) {
                        listPriceViewState0 = null;
                    } else {
                        listPriceViewState0 = new ListPriceViewState(string1, state.region, collectionProductItemViewState.brandName);
                    }

                    PriceViewState.StandardState priceViewState$StandardState0 = new PriceViewState.StandardState(string, listPriceViewState0);
                    StockStatus availabilityState0 = collectionProductItemViewState.availabilityState;

                    AvailabilityState2 availabilityState1;
                    // Maps each StockStatus to the matching AvailabilityState2 singleton; any
                    // other constant throws NoWhenBranchMatchedException, and a null status fails
                    // at the switch with a NullPointerException.
                    switch (availabilityState0) {
                        case AVAILABLE:
                            availabilityState1 = AvailabilityState2.OnStock.INSTANCE;
                            break;
                        case TEMP_OUT_OF_STOCK:
                            availabilityState1 = AvailabilityState2.TemporarilyOutOfStock.INSTANCE;
                            break;
                        case PERM_OUT_OF_STOCK:
                            availabilityState1 = AvailabilityState2.PermanentlyOutOfStock.INSTANCE;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    PriceAndStockAvailabilityKt.PriceAndStockAvailability(new PriceAndStockAvailabilityViewState(priceViewState$StandardState0, availabilityState1, 10), Orientation.VERTICAL, null, null, modifier0, composer, 24624, 12);
                    composer.endReplaceGroup();
                    // A weight of 1.0 with fill enabled makes the spacer take the inner node's
                    // leftover space between the price and the button; the check rejects any
                    // weight at or below zero.
                    float weightW = 1.0f;
                    if (!(weightW > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }

                    Divider.render(new LayoutWeightElement(weightW, true), composer);
                    string = ac_2.c(composer, R.string.collection_bottomsheet_confirm_button);
                    ButtonVariant buttonVariant0 = ButtonVariant.PRIMARY;
                    // The button's size call uses 160 and half the screen width in dp from the
                    // current Configuration; a screen 360 dp wide gives 180.0.
                    Modifier modifierP = androidx.compose.foundation.layout.j_2.p(modifier0, 160, (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a_6)).screenWidthDp * 0.5f));
                    // A new ProductActionRunner is built only when onAddClick has changed or the
                    // slot is still empty, so otherwise the button receives the same instance
                    // across recompositions.
                    boolean zN = composer.changed(onAddClick);
                    Object actionWrapper = composer.rememberedValue();
                    if (zN || (
                            actionWrapper == Composer.Companion.getEmpty())) {
                        actionWrapper = new ProductActionRunner(0x1, onAddClick);
                        composer.updateRememberedValue(actionWrapper);
                    }

                    // The button is always enabled, and its label is the confirm-button string
                    // resource read above.
                    Button.ButtonWithLabel(string, buttonVariant0, (Function0) actionWrapper, modifierP, ControlState.ENABLED, null, composer, 24624, 32);
                    // Closes the inner node, so the spacer that follows becomes the outer node's
                    // last child.
                    composer.endNode();
                    // Bottom spacing sized from the bottom inset.
                    Modifier dividerModifier = androidx.compose.foundation.layout.j_2.d(modifier0, qx2.a(composer, colors.getBottom(priceFormatter)));
                    Divider.render(dividerModifier, composer);
                    composer.endNode();
                } else {
                    le_2.c();
                    throw null;
                }
            } else {
                le_2.c();
                throw null;
            }
        } else {
            // When skipping, this group keeps its previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
