/*
 * Composable content lambda whose mode is fixed by the constructor that runs. The FacetsRequest
 * constructor sets kind 0, which hands the captured count to the request's content method. The
 * StringState constructor sets kind 1, which emits one layout node holding the resolved text
 * label, plus a second, muted label with a formatted count when count exceeds one. context is cast
 * to whichever type its kind expects, and count is used by both modes.
 */
package app.insurance3;

import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import app.functions2.CompositionKey;
import app.functions2.LocalValueMap;

import kotlin.jvm.functions.Function2;

import app.providers.DimensionTokens;
import app.providers.SpacingTokens;

import app.quincy.ui.ClickableTextComposables;

import app.label.TextLabelKt;
import app.label.TypographyStyle;

import app.theme12.ThemeColorsProvider;

import app.ui.state2.TextViewState;

import textutil.ComposeUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import nodes.ComposeNode;
import nodes.LayoutNodes;

import ui.layout.lambda.Box2;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.layout.lambda.RowArrangements;

import unnamed.KeyHashUpdater;

public final class ProductStateContent implements Function2 {
    /**
     * Set only by the constructors: 0 for FacetsRequest and 1 for StringState.
     */
    public final int kind;
    public final Object context;
    public final int count;

    public ProductStateContent(FacetsRequest context, int count, int i) {
        this.kind = 0;
        this.context = context;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    FacetsRequest request = (FacetsRequest) this.context;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Kind 0 ignores the incoming flags; content receives count first, then
                    // updateChangedFlags(1), then the composer.
                    int changed = ComposeUtils.updateChangedFlags(1);
                    request.content(this.count, changed, composer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TextViewState.StringState state = (TextViewState.StringState) this.context;
                    Composer composer = (Composer) o;
                    int changed = ((Integer) o1).intValue();
                    // The incoming flags decide between emitting the node and skipToGroupEnd. The
                    // two values passed are bit 0, and whether the low two bits differ from 2:
                    // changed 2 gives 0 and false, and changed 3 gives 1 and true.
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        CompositionKey localTokens = SpacingTokens.localTokens;
                        float spacing1 = ((DimensionTokens) composer.consume(localTokens)).contentPadding();
                        // Both values come from the same contentPadding token, so passing them to
                        // the modifier call in swapped order changes nothing.
                        float spacing2 = ((DimensionTokens) composer.consume(localTokens)).contentPadding();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.b;
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.h_2.g(modifierCompanion, spacing2, spacing1);
                        // Measure policy built from the default row arrangement with top
                        // alignment, for the node created below.
                        MeasurePolicy boxMeasure = Box2.measurePolicy(RowArrangements.defaultArrangement, Alignment.Companion.getTop(), composer, 0);
                        int hashCode = Long.hashCode(composer.m());
                        LocalValueMap slotTable = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier composedModifier = androidx.compose.ui.c_2.c(modifier, composer);
                        ComposeNode.Companion.getClass();
                        LayoutNodes.ComposeIntent composeIntent = ComposeNode.Companion.factory;
                        if (composer.getApplier() == null) {
                            le_2.c();
                            throw null;
                        }
                        // Node emission keeps Compose's fixed order: start a reusable node, create
                        // it on insertion or reuse it otherwise, apply the setters, emit the
                        // labels, then endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeIntent);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(boxMeasure, composer, ComposeNode.Companion.setMeasurePolicy);
                        ComposerSetter.set(slotTable, composer, ComposeNode.Companion.setLocals);
                        ComposeNode.Companion.ComposeSetter setter = ComposeNode.Companion.setKeyHash;
                        // The key hash setter runs only on first insertion, or when the remembered
                        // value differs from the current hash, so an unchanged hash skips
                        // KeyHashUpdater.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            KeyHashUpdater.update(hashCode, composer, hashCode, setter);
                        }
                        ComposerSetter.set(composedModifier, composer, ComposeNode.Companion.setModifier);
                        // The text is resolved from the captured StringState through the composer
                        // on every pass.
                        String text = ClickableTextComposables.resolveText(state, composer);
                        TypographyStyle.BodyStyle bodyStyle = TypographyStyle.BodyStyle.INSTANCE;
                        // The first label's modifier takes itemSpacing as the third of its four
                        // dimension values, with the other three set to zero.
                        TextLabelKt.VariantTextLabel(text, bodyStyle,
                                androidx.compose.foundation.layout.h_2.j(modifierCompanion, 0.0F, 0.0F, ((DimensionTokens) composer.consume(localTokens)).itemSpacing(), 0.0F,
                                11), 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65528);
                        int count = this.count;
                        // The count label appears only for counts above one. Counts 0 and 1 show
                        // the text alone, while count 3 adds the product_state_item string
                        // formatted with 3, in the muted text colour.
                        if (count > 1) {
                            composer.O(-567054525);
                            TextLabelKt.VariantTextLabel(ac_2.b(eu.telmetix.shop.R.string.product_state_item, new Object[]{count}, composer), bodyStyle,
                                    null, ThemeColorsProvider.currentColors(composer).mutedText(), 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0,
                                    65524);
                        } else {
                            composer.O(-570765907);
                        }
                        composer.I();
                        composer.endNode();
                    } else {
                        // skipToGroupEnd leaves the group's existing content in place without
                        // emitting it again.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Selects kind 1 and keeps the StringState as context, alongside the count.
     */
    public ProductStateContent(TextViewState.StringState context, int count) {
        this.kind = 1;
        this.context = context;
        this.count = count;
    }
}
