/*
 * Draws a vertically scrolling, full-width column inside the padding values handed to invoke. The
 * column holds the other-options section, a separator line with a medium gap above and below it,
 * and the product type section. invoke builds the column node directly on the Composer. It starts
 * the node, creates or reuses it, sets the measure policy, the local map, the key hash and the
 * modifier, emits the children and ends the node. The captured callbacks are not called here; they
 * are handed unchanged to the two ProductOptionsKt sections.
 */
package app.configurator4;

import androidx.compose.ui.Alignment;

import alternatives.AlternativesStore.AlternativesConfiguration;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.defaults3.SizeKt;
import app.defaults3.SizeTokens;
import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.handlers.ScrollState;
import app.handlers.ScrollingModifierFactory;
import app.providers.DimensionTokens;
import app.providers.SpacingTokens;
import app.theme12.ThemeColorsProvider;
import app.ui.SeparatorLine;

import com.google.android.gms.internal.ads.ComposablesKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.PaddingValues;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import textutil.Divider;

import unnamed.CompositeKey;

public final class PaddedListContent implements Function3 {
    public final AlternativesConfiguration $info;
    /**
     * Passed only to OtherOptionsSection.
     */
    public final Function1 $onItemClick;
    /**
     * Passed as the second argument of ProductTypeSection, together with the four callbacks below.
     */
    public final Function2 $header;
    public final Function1 $onColourClick;
    public final Function1 $onVariantClick;
    public final Function0 $onSizeClick;
    public final Function0 $onPriceClick;

    public PaddedListContent(final AlternativesConfiguration $info, final Function1 $onItemClick, final Function2 $header, final Function1 $onColourClick, final Function1 $onVariantClick, final Function0 $onSizeClick, final Function0 $onPriceClick) {
        this.$info = $info;
        this.$onItemClick = $onItemClick;
        this.$header = $header;
        this.$onColourClick = $onColourClick;
        this.$onVariantClick = $onVariantClick;
        this.$onSizeClick = $onSizeClick;
        this.$onPriceClick = $onPriceClick;
    }

    @Override
    public final Object invoke(final Object object, final Object object2, final Object object3) {
        final PaddingValues paddingValues = (PaddingValues)object;
        final Composer composer = (Composer)object2;
        int intValue = (Integer)object3;
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Bits 0x6 tell whether the caller already knows if paddingValues changed. If both are
        // clear, the composer is asked: 4 marks changed, 2 marks unchanged.
        if ((intValue & 0x6) == 0x0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The first argument is false only when the masked bits equal 0x12: paddingValues
        // unchanged, bit 0x10 set and bit 0x1 clear. For example, an incoming 0 with unchanged
        // padding becomes 2, 2 & 0x13 is 2, not 18, so the body runs.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            // This scroll state feeds verticalScroll below, so the column's scroll position comes
            // from it.
            final ScrollState scrollState = ScrollingModifierFactory.rememberScrollState(0, 1, composer);
            final Modifier.Companion instance = Modifier.Companion;
            // The chain applies verticalScroll first, then fillMaxWidth(1.0f), then the given
            // padding values last.
            final Modifier modifier = PaddingKt.paddingValues(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ScrollingModifierFactory.verticalScroll(instance, scrollState, true, true), 1.0f), paddingValues);
            // Children are stacked from the top and aligned to the start edge.
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.Companion.start, composer, 0);
            // The compound key is folded from long to int with Long.hashCode and is written to the
            // node only when it differs from the remembered value.
            final int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            final CompositionLocalMap scopeSlotTable = composer.getCurrentCompositionLocalMap();
            final Modifier materialize = ComposedModifierKt.materialize(modifier, composer);
            final LayoutNode.Factory constructor = ComposeUiNode.Companion.constructor;
            // Nodes cannot be emitted without an applier; invalidApplier reports this, and the
            // throw ends the path if it returns.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On the first composition a new layout node is made from the factory; afterwards the
            // node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposerSetter.set(columnPolicy, composer, ComposeUiNode.Companion.setMeasurePolicy);
            ComposerSetter.set(scopeSlotTable, composer, ComposeUiNode.Companion.setCompositionLocalMap);
            final Function2 setCompositeKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            // Skips the write when an existing node already holds this hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                CompositeKey.updateCompositeKey(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            // The modifier is materialized against this composer before the call and set last
            // among the node properties.
            ComposerSetter.set(materialize, composer, ComposeUiNode.Companion.setModifier);
            final AlternativesConfiguration info = $info;
            // First child, drawn from the whole configuration with the item click callback.
            ProductOptionsKt.OtherOptionsSection(info, $onItemClick, composer, 0);
            final CompositionLocal localSpacing = SpacingTokens.localSpacing;
            // Vertical gap, with its height taken from the medium spacing token.
            Divider.render(androidx.compose.foundation.layout.SizeKt.height(instance, ((DimensionTokens)composer.consume(localSpacing)).getSpacingMedium()), composer);
            final float sizeMedium = ((SizeTokens)composer.consume(SizeKt.localSize)).getSizeMedium();
            final long textColor = ThemeColorsProvider.currentColors(composer).getTextColor();
            // The separator gets horizontal medium padding and is drawn with the medium size token
            // and the theme's text colour.
            SeparatorLine.draw(PaddingKt.symmetricPadding(instance, ((DimensionTokens)composer.consume(localSpacing)).getSpacingMedium(), 0.0f, 2), sizeMedium, textColor, composer, 0, 0);
            // A second gap of the same height, so the line has equal space above and below.
            Divider.render(androidx.compose.foundation.layout.SizeKt.height(instance, ((DimensionTokens)composer.consume(localSpacing)).getSpacingMedium()), composer);
            // Only the configuration's productType is passed, not the whole configuration.
            ProductOptionsKt.ProductTypeSection(info.productType, $header, $onColourClick, $onVariantClick, $onSizeClick, $onPriceClick, composer, 0);
            // Closes the column opened by startNode; every child above must be emitted before this
            // point.
            composer.endNode();
        }
        else {
            // Leaves the output of the previous run in place when the composer decides not to run
            // the body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
