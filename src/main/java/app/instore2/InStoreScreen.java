/*
 * Builds the in-store screen as a single vertically scrollable column whose children come from the
 * InStoreState fields: an optional fact header, the facts tabs, optional direct-purchase buttons,
 * optional features, optional store hours and a banner card. Every child gets the same onEvent
 * callback or a remembered wrapper around it. The column node is emitted by hand: start a reusable
 * node, create or reuse it, apply measure policy, locals, key hash and modifier, compose the
 * children, then end the node. When the changed flags allow skipping, nothing is composed.
 */
package app.instore2;

import androidx.compose.ui.Modifier;
import app.compose.preview.InStoreFeaturesKt;
import app.compose.preview.InStoreFeaturesViewState;
import app.content.DialogContent;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.handlers.ScrollingModifierFactory;
import app.instore.InStoreState;
import app.navigation.compose.StatusClickAction;
import app.search.ui.DispatchFunction;
import app.storehours.StoreHoursKt;
import app.storehours.StoreHoursState;
import app.ticket.TicketViewState;
import app.ui.state2.TextViewState;
import com.google.android.gms.internal.ads.le_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.LayoutMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import purchase.DirectPurchaseButtonsKt;
import search.base.FragmentActionFactory;
import textutil.SpacerKt;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import androidx.compose.ui.Alignment;
import unnamed.CompositeKeyHashHelper;

public final class InStoreScreen implements Function2 {
    public final Function1 $onEvent;
    public final InStoreState $uiState;

    public InStoreScreen(InStoreState inStoreState, Function1 onEvent) {
        this.$uiState = inStoreState;
        this.$onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        boolean z = true;
        // The first argument is false only when the low two bits equal 2, which lets the composer
        // skip: changed 2 gives 2&3=2 and may skip, while changed 0 or 1 forces execution.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier scrollModifier = ScrollingModifierFactory.verticalScroll(androidx.compose.foundation.layout.j_2.c(companion, 1.0F),
                    ScrollingModifierFactory.rememberScrollState(0, 1, composer), true, true);
            LayoutMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignment.Companion.START, composer, 0);
            // Key hash and current locals are read before the node starts so that they can be
            // written into the new or reused node below.
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.c_2.c(scrollModifier, composer);
            ComposeUiNode.COMPANION.getClass();
            LayoutNode.NodeFactory constructor = ComposeUiNode.Companion.CONSTRUCTOR;
            Applier applier = composer.getApplier();
            Function0 onStoreHoursAction = null;
            // Emitting a node needs an applier; without one le_2.c() is called and the method ends
            // by throwing NullPointerException.
            if (applier == null) {
                le_2.c();
                throw null;
            }
            // Emit the scrollable column node
            composer.startReusableNode();
            // While inserting, a fresh node is built from the factory; otherwise the node already
            // at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setters run after createNode or useNode because they act on the node just
            // started.
            ComposerSetter.set(measurePolicy, composer, ComposeUiNode.Companion.SET_MEASURE_POLICY);
            ComposerSetter.set(localMap, composer, ComposeUiNode.Companion.SET_LOCAL_MAP);
            ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs, so
            // an unchanged hash is not rewritten on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                CompositeKeyHashHelper.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ComposerSetter.set(materializedModifier, composer, ComposeUiNode.Companion.SET_MODIFIER);
            InStoreState uiState = $uiState;
            TicketViewState tabsState = uiState.tabsState;
            Function1 onEvent = this.$onEvent;
            // The fact header is only shown when there are no tabs
            if (tabsState == null) {
                composer.startReplaceGroup(1287740142);
                InStoreContentKt.InStoreFactHeader(new TextViewState.PluralState(eu.telmetix.shop.R.string.in_store_fact_tab),
                        new TextViewState.PluralState(eu.telmetix.shop.R.string.in_store_fact_slogan), onEvent, uiState.headerState.iconRes, composer, 72);
            } else {
                // Each empty branch in this method uses the same key, 1282322303, while each
                // branch that composes content has its own key.
                composer.startReplaceGroup(1282322303);
            }
            // Both branches open a replace group and this single call closes whichever one ran,
            // keeping groups balanced.
            composer.endReplaceGroup();
            // Facts tabs are composed on every run, and tabsState may be null here.
            InStoreContentKt.InStoreFactsTabs(uiState.factsState, tabsState, onEvent, composer, 0);
            if (uiState.showDirectPurchase) {
                composer.startReplaceGroup(1288376634);
                DirectPurchaseButtonsKt.DirectPurchaseButtons(onEvent, composer, 0);
            } else {
                composer.startReplaceGroup(1282322303);
            }
            composer.endReplaceGroup();
            if (uiState.showFeatures) {
                composer.startReplaceGroup(1288496635);
                // The flag is true exactly when there are no tabs: a null tabsState yields z
                // (true), a non-null one yields false, the same condition that shows the fact
                // header.
                InStoreFeaturesKt.InStoreFeatures(new InStoreFeaturesViewState(uiState.features, tabsState != null ? false : z), onEvent, composer, 0);
            } else {
                composer.startReplaceGroup(1282322303);
            }
            composer.endReplaceGroup();
            StoreHoursState storeHours = uiState.storeHours;
            // Sentinel for a slot that has never held a remembered value; the checks below compare
            // against it by identity.
            Object empty = Composer.Companion.getEmpty();
            if (storeHours == null) {
                composer.startReplaceGroup(1288876415);
            } else {
                composer.startReplaceGroup(1288876416);
                // The click wrapper is rebuilt only when onEvent changes or the slot is empty, so
                // recompositions with the same callback reuse one StatusClickAction.
                boolean onEventChanged = composer.changed(onEvent);
                Object remembered = composer.rememberedValue();
                if (onEventChanged || remembered == empty) {
                    remembered = new StatusClickAction(3, onEvent);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onStoreHoursClick = (Function0) remembered;
                StoreHoursState.Loaded.WithAction withAction;
                // Only a Loaded.WithAction state yields an action value; any other StoreHoursState
                // leaves actionValue null.
                if (storeHours instanceof StoreHoursState.Loaded.WithAction) {
                    withAction = (StoreHoursState.Loaded.WithAction) storeHours;
                } else {
                    withAction = null;
                }
                String actionValue;
                if (withAction != null) {
                    actionValue = withAction.action.value;
                } else {
                    actionValue = null;
                }
                // With no action value, onStoreHoursAction stays null and StoreHours receives null
                // as its third argument.
                if (actionValue == null) {
                    composer.startReplaceGroup(-421283947);
                } else {
                    composer.startReplaceGroup(-421283946);
                    // The non-short-circuit OR makes both changed() calls run every time, so the
                    // composer reads its slots in the same order on each recomposition.
                    boolean actionChanged = composer.changed(onEvent) | composer.changed(actionValue);
                    Object rememberedAction = composer.rememberedValue();
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = new DispatchFunction(1, actionValue, onEvent);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    onStoreHoursAction = (Function0) rememberedAction;
                }
                composer.endReplaceGroup();
                StoreHoursKt.StoreHours(storeHours, onStoreHoursClick, onStoreHoursAction, composer, 0);
                // This spacer uses the section spacing from LOCAL_DIMENS and appears only when
                // store hours exist.
                SpacerKt.Spacer(androidx.compose.foundation.layout.j_2.d(companion,
                        ((ComponentDimens) composer.consume(ComponentDimensDefaults.LOCAL_DIMENS)).getSectionSpacing()), composer);
            }
            composer.endReplaceGroup();
            DialogContent bottomContent = uiState.bottomContent;
            boolean onEventChanged = composer.changed(onEvent);
            Object remembered = composer.rememberedValue();
            // Same remember pattern: the FragmentActionFactory wrapper is recreated only for a new
            // onEvent or an empty slot, then serves as BannerCardSection's callback.
            if (onEventChanged || remembered == empty) {
                remembered = new FragmentActionFactory(3, onEvent);
                composer.updateRememberedValue(remembered);
            }
            BannerCardKt.BannerCardSection(bottomContent, (Function1) remembered, composer, 0);
            SpacerKt.Spacer(androidx.compose.foundation.layout.j_2.d(companion,
                    ((ComponentDimens) composer.consume(ComponentDimensDefaults.LOCAL_DIMENS)).getSectionSpacing()), composer);
            // Closes the node opened by startReusableNode, so everything emitted since then
            // belongs to the column.
            composer.endNode();
        } else {
            // When skipping, the column composed earlier is left as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
