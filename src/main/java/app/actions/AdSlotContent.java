/*
 * Renders one of two composable bodies chosen by mode, taking the Composer and a changed-flags
 * Integer and returning Unit. Mode 0 emits one layout node padded by the theme's padding
 * dimension. The node holds a weighted view built from the ActionBarState's button, a divider
 * sized by the spacing dimension, and a wish-list button view sized by the button dimension. Mode
 * 1 passes a StoreStockItemState to showStoreStockItem.
 */
package app.actions;

import align.Alignments;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.google.android.gms.internal.ads.le_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;
import ui.layout.lambda.Box2;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeIntent;
import androidx.compose.ui.node.ComposeUiNode;
import node.ComposeSetter;
import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocalMap;
import segmentable.ActionBarState;
import app.product.ui.StoreStockComposablesKt;
import storestock.StoreStockItemState;
import textutil.ComposeUtils;
import textutil.Divider;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.util2.Checks;

public final class AdSlotContent implements Function2 {
    /**
     * Holds an ActionBarState in mode 0 and a StoreStockItemState in mode 1; invoke casts it by
     * mode, so the value and the mode must match.
     */
    public final Object value;
    public final int mode;

    // 0
    public AdSlotContent(ActionBarState actionBarState) {
        this.mode = 0;
        this.value = actionBarState;
    }

    // 1
    public AdSlotContent(StoreStockItemState storeStockItemState, int i) {
        this.mode = 1;
        this.value = storeStockItemState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:

                ActionBarState actionBarState = (ActionBarState) this.value;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The body runs unless the low two flag bits are exactly 2 and the composer allows
                // skipping. For example, flags 2 gives 2 & 3 == 2, so the false argument lets it
                // skip to the group end, while flags 3 or 0 forces the body to run.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier.Companion companion = Modifier.Companion.b;

                    Modifier paddedModifier = androidx.compose.foundation.layout.h_2.f(
                        companion,
                        ((ComponentDimens) composer.consume(
                            ComponentDimensDefaults.LocalComponentDimens)).padding()
                    );
                    MeasurePolicy measurePolicy = Box2.measurePolicy(
                        Alignment.Start,
                        Alignments.Companion.Vertical,
                        composer,
                        0
                    );
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = androidx.compose.ui.c_2.c(paddedModifier, composer);
                    ComposeIntent constructor = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        le_2.c();
                        throw null;
                    }
                    // Each startReusableNode must be closed by the endNode at the end of this
                    // branch; a new node is created only while the composer is inserting, and
                    // otherwise the existing one is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerSetter.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeSetter setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on first insertion or when the remembered hash
                    // differs, so an unchanged hash causes no update on recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        unnamed.KeyHashUpdater.update(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    ComposerSetter.set(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
                    // The ButtonFactory is rebuilt when actionBarState changes or the slot is
                    // still empty, so the factory passed on below always captures the current
                    // state.
                    boolean stateChanged = composer.changed(actionBarState);
                    Object buttonFactory = composer.rememberedValue();
                    if (stateChanged || buttonFactory == Composer.Companion.getEmpty()) {
                        buttonFactory = new ButtonFactory(0, actionBarState);
                        composer.updateRememberedValue(buttonFactory);
                    }
                    Function1 function1 = (Function1) buttonFactory;
                    Modifier buttonModifier = androidx.compose.foundation.layout.j_2.d(
                        companion,
                        ((ComponentDimens) composer.consume(
                            ComponentDimensDefaults.LocalComponentDimens)).buttonSize()
                    );

                    // Guards the weight given to LayoutWeightElement below, which must be greater
                    // than zero.
                    if (1.0f <= 0.0d) {
                        Checks.reportInvalidArgument("invalid weight; must be greater than zero");
                    }
                    // The button view gets weight 1 with fill set, while its siblings get fixed
                    // dimensions from the theme.
                    androidx.compose.ui.viewinterop.a_2.a(function1, buttonModifier.then(new LayoutWeightElement(1.0f, true)), null, composer, 0, 4);
                    Divider.render(
                        androidx.compose.foundation.layout.j_2.o(
                            companion,
                            ((ComponentDimens) composer.consume(
                                ComponentDimensDefaults.LocalComponentDimens)).spacing()
                        ),
                        composer
                    );
                    // Remembered slots are read in call order, so this read comes after the
                    // key-hash and button-factory reads. The wish-list factory captures nothing,
                    // so it is created only when the slot is empty and is never replaced here.
                    Object wishListFactory = composer.rememberedValue();
                    if (wishListFactory == Composer.Companion.getEmpty()) {
                        wishListFactory = new WishListButtonFactory();
                        composer.updateRememberedValue(wishListFactory);
                    }
                    androidx.compose.ui.viewinterop.a_2.a(
                        (Function1) wishListFactory,
                        androidx.compose.foundation.layout.j_2.k(
                            companion,
                            ((ComponentDimens) composer.consume(
                                ComponentDimensDefaults.LocalComponentDimens)).buttonSize()
                        ),
                        null,
                        composer,
                        6,
                        4
                    );
                    composer.endNode();
                } else {
                    // When skipping, the node and its children keep their previous composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Mode 1 ignores the incoming flags and passes a fixed value of 1 to
                // showStoreStockItem.
                StoreStockComposablesKt.showStoreStockItem(
                    (StoreStockItemState) this.value,
                    (Composer) obj,
                    ComposeUtils.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
        }
    }
}
