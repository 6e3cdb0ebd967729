/*
 * Two-argument callback with three modes chosen by kind. Kind 0 makes an empty .pdf temp file in
 * the app cache and dispatches DownloadManual for a product's manual. Kind 1 renders EnergyNotice
 * for a captured view state. Other kinds render one selectable option as a layout row: radio
 * button, spacer, icon-sized image, spacer, then either a single title or a column holding title
 * and details, chosen by the option's subtype. The row and column nodes are emitted by hand: open
 * a reusable node, create or reuse it, apply measure policy, locals, key hash and modifier, emit
 * children, then close the node.
 */
package app.orderdetail;

import android.content.Context;

import androidx.compose.foundation.layout.VerticalAlignElement;

import app.callbacks.IndexedAction;
import app.details.DetailsViewKt;
import app.energy.insight.EnergyInsightComposables;
import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.imageview.ImageViewKt;
import app.label.TextLabelKt;
import app.label.TypographyStyle;
import app.option.SelectableOptionViewState;
import app.order.events.OrderEvent;
import kotlin.reflect.KProperty;
import app.resources.TextResources;
import kotlin.jvm.internal.Intrinsics;
import textutil.ComposeUtils;
import textutil.Divider;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.ui.generated.ComposeErrors;
import app.ui.theme.SizeTokens;
import kotlin.Unit;

import com.google.android.gms.internal.ads.le_2;

import energy.viewstate.EnergyNoticeViewState;

import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment;

import java.io.File;
import java.io.IOException;

import ui.alignment.AlignmentDefaults;
import ui.alignment.BiasAlignments;
import ui.node.ComposeNode;
import androidx.compose.ui.node.LayoutNode;
import ui.radiobutton.RadioButtonState;
import ui.radiobutton.view.RadioButtonKt;
import ui.rowcolumn.Arrangements;
import ui.rowcolumn.ColumnMeasurePolicy;
import ui.rowcolumn.ColumnPolicies;
import ui.rowcolumn.RowMeasurePolicy;
import ui.rowcolumn.RowPolicies;

import unnamed.HashUpdater;

public final class OrderDetailContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;

    /**
     * Kind decides both the argument types invoke expects and what target must be: an
     * OrderDetailFragment for 0, an EnergyNoticeViewState for 1, a SelectableOptionViewState
     * otherwise.
     */
    public OrderDetailContent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The int argument is not stored; kind is always 1.
     */
    public OrderDetailContent(EnergyNoticeViewState energyNoticeViewState, int i) {
        this.kind = 1;
        this.target = energyNoticeViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        File tempFile;
        switch (this.kind) {
            case 0:
                String productId = (String) obj;
                String productManualUrl = (String) obj2;
                OrderDetailFragment orderDetailFragment = (OrderDetailFragment) this.target;
                KProperty<Object>[] kPropertyArr = OrderDetailFragment.propertyDelegates;
                Context context = orderDetailFragment.getContext();
                // With no context (fragment detached), nothing is created or dispatched and Unit
                // is returned.
                if (context != null) {
                    File file = new File(context.getCacheDir(), "cbfiles");
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    try {
                        // Each call yields a fresh file<random digits>.pdf inside cbfiles. If the
                        // folder couldn't be made, this throws IOException.
                        tempFile = File.createTempFile("file", ".pdf", file);
                    } catch (IOException e) {
                        // The checked exception escapes invoke unchecked.
                        throw sneakyThrow(e);
                    }
                    orderDetailFragment.dispatchIntent(new OrderEvent.ProductEvent.DownloadManual(productId, productManualUrl, tempFile));
                }
                return Unit.INSTANCE;
            case 1:
                // The incoming flags are unused; EnergyNotice gets the fixed
                // ComposeUtils.changedFlags(1).
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                EnergyInsightComposables.EnergyNotice((EnergyNoticeViewState) this.target, composer, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 and 1 lands here, so the target must be a
                // SelectableOptionViewState.
                SelectableOptionViewState option = (SelectableOptionViewState) this.target;
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                // The first argument is false only when the low two bits of changed equal 2:
                // changed = 6 gives 6 & 3 = 2, so false; changed = 5 gives 1, so true. The
                // composer then decides between running the body and skipping to the group end.
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Row: radio button, image and the option's text content.
                    CompositionLocal localDimens = ComponentDimensDefaults.localDimens;
                    // Padding comes from the ComponentDimens provided through the composition, so
                    // a different provider changes the row's inset.
                    float padding = ((ComponentDimens) composer2.consume(localDimens)).padding();
                    androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.b;
                    androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.h_2.f(modifier, padding);
                    Arrangements.HorizontalArrangement start = Arrangements.start;
                    BiasAlignments.Vertical centerVertically = AlignmentDefaults.Companion.centerVertically;
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer2, 48);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its two halves; for
                    // example 0x0000000100000002 gives 1 ^ 2 = 3.
                    int rowHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.e_2 materializedRow = androidx.compose.ui.c_2.c(rowModifier, composer2);
                    ComposeNode.Companion.getClass();
                    LayoutNode.Factory factory = ComposeNode.Companion.factory;
                    // A node can only be emitted with an applier attached; otherwise le_2.c() is
                    // called, and if it returns, throw null raises NullPointerException.
                    if (composer2.getApplier() == null) {
                        le_2.c();
                        throw null;
                    }
                    // This opens the row node that the endNode at the end of this branch closes.
                    // While inserting, a new node is created from the factory; on recomposition,
                    // the existing node at this position is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNode.Companion.SetMeasurePolicy setMeasurePolicy = ComposeNode.Companion.setMeasurePolicy;
                    ComposerSetter.set(rowPolicy, composer2, setMeasurePolicy);
                    ComposeNode.Companion.SetLocalMap setLocalMap = ComposeNode.Companion.setLocalMap;
                    ComposerSetter.set(rowLocals, composer2, setLocalMap);
                    ComposeNode.Companion.SetCompositeKeyHash setCompositeKeyHash = ComposeNode.Companion.setCompositeKeyHash;
                    // The key hash is rewritten only on first insertion or when it differs from
                    // the remembered value, so an unchanged hash does no work on recomposition.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowHash)) {
                        HashUpdater.update(rowHash, composer2, rowHash, setCompositeKeyHash);
                    }
                    ComposeNode.Companion.SetModifier setModifier = ComposeNode.Companion.setModifier;
                    ComposerSetter.set(materializedRow, composer2, setModifier);
                    RadioButtonState.Companion radioCompanion = RadioButtonState.Companion;
                    boolean selected = option.isSelected();
                    radioCompanion.getClass();
                    RadioButtonState radioState = RadioButtonState.Companion.fromSelected(selected);
                    // The radio's click action is made once. The first composition finds the Empty
                    // sentinel and stores a new IndexedAction(1); later recompositions read back
                    // the same instance.
                    Object rememberedAction = composer2.rememberedValue();
                    if (rememberedAction == Composer.Companion.getEmpty()) {
                        rememberedAction = new IndexedAction(1);
                        composer2.updateRememberedValue(rememberedAction);
                    }
                    // The radio button is centred vertically in the row with the same alignment as
                    // the row policy.
                    RadioButtonKt.RadioButton(radioState, (kotlin.jvm.functions.Function0) rememberedAction, new VerticalAlignElement(centerVertically), composer2, 48, 0);
                    // Horizontal spacing from ComponentDimens separates the radio button from the
                    // image; a second one separates the image from the text.
                    Divider.render(androidx.compose.foundation.layout.j_2.k(modifier, ((ComponentDimens) composer2.consume(localDimens)).horizontalSpacing()), composer2);
                    ImageViewKt.ImageView(option.getImage(), androidx.compose.foundation.layout.j_2.k(modifier, ((SizeTokens.Values) composer2.consume(SizeTokens.localSizes)).iconSize),
                            null, null, 0.0F, composer2, 0, 124);
                    Divider.render(androidx.compose.foundation.layout.j_2.k(modifier, ((ComponentDimens) composer2.consume(localDimens)).horizontalSpacing()), composer2);
                    // Each subtype gets its own replace group with its own key, so switching an
                    // option between Simple and Detailed swaps the group's contents instead of
                    // reusing them.
                    if (option instanceof SelectableOptionViewState.Simple) {
                        composer2.startReplaceGroup(-814915510);
                        TextLabelKt.TextLabel(TextResources.resolve(((SelectableOptionViewState.Simple) option).title, composer2), TypographyStyle.Body.INSTANCE, null, 0L, 0L, null, null, 0L,
                                0, false, 0L, null, 0, 0, composer2, 0, 0, 65532);
                        composer2.endReplaceGroup();
                    } else {
                        // Subtypes other than Simple and Detailed fail with the error from
                        // ComposeErrors.unexpectedBranch, so a new subtype needs its own branch
                        // here.
                        if (!(option instanceof SelectableOptionViewState.Detailed)) {
                            throw ComposeErrors.unexpectedBranch(composer2, 1220636518);
                        }
                        // Column: title with the details below it.
                        composer2.startReplaceGroup(-814633844);
                        // The column nests inside the row and reuses the row's node factory and
                        // setters. Its contents are stacked from the top and aligned to the start.
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, AlignmentDefaults.Companion.start, composer2, 0);
                        int columnHash = Long.hashCode(composer2.getCompoundKeyHash());
                        CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.e_2 materializedColumn = androidx.compose.ui.c_2.c(modifier, composer2);
                        if (composer2.getApplier() == null) {
                            le_2.c();
                            throw null;
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerSetter.set(columnPolicy, composer2, setMeasurePolicy);
                        ComposerSetter.set(columnLocals, composer2, setLocalMap);
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), columnHash)) {
                            HashUpdater.update(columnHash, composer2, columnHash, setCompositeKeyHash);
                        }
                        ComposerSetter.set(materializedColumn, composer2, setModifier);
                        SelectableOptionViewState.Detailed detailed = (SelectableOptionViewState.Detailed) option;
                        TextLabelKt.TextLabel(TextResources.resolve(detailed.title, composer2), TypographyStyle.Body.INSTANCE, null, 0L, 0L, null, null, 0L, 2, false, 0L,
                                null, 2, 0, composer2, 805306368, 24576, 48636);
                        // Vertical spacing from ComponentDimens sits between the title and the
                        // details.
                        Divider.render(androidx.compose.foundation.layout.j_2.d(modifier, ((ComponentDimens) composer2.consume(localDimens)).verticalSpacing()), composer2);
                        DetailsViewKt.DetailsView(detailed.details, 0, composer2);
                        // This closes the column node. It must come before endReplaceGroup to keep
                        // node and group nesting balanced.
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    }
                    // Closes the row node on both subtype paths; the throw for an unknown subtype
                    // leaves before reaching this.
                    composer2.endNode();
                } else {
                    // When skipped, the nodes emitted by the last run stay as they are.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original IOException is thrown unchanged. The
        // RuntimeException return type lets kind 0 write throw sneakyThrow(e), which ends the
        // branch.
        throw (T) thrown;
    }
}
