/*
 * Renders one alternative product as a padded column. The column holds a row with the product
 * image beside a column of the title and a rating row, then the highlights, an optional energy
 * label, an optional charger note and the price. Each container node is built directly on the
 * Composer with the same steps: start, create or reuse, set the measure policy, the local map, the
 * key hash and the modifier, then emit children. Nodes close in reverse nesting order. The two
 * captured callbacks reach only the energy label, wrapped in remembered actions.
 */
package app.configurator4;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

import alternatives.AlternativeItem;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.di.PairCombiner;
import energylabel.EnergyLabelSection;
import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.highlights.ProductHighlightsKt;
import app.imageview.ImageViewKt;
import app.label.TextLabelKt;
import app.label.TypographyStyle;
import app.labeltext.LabelTextKt;
import app.providers.DimensionTokens;
import app.providers.SpacingTokens;
import app.result2.ResourceOrUrl;
import app.ui.card.LazyAction;
import app.ui.energylabel.EnergyLabelViewState;
import app.ui.rating.StarRatingKt;

import collections.ArrayUtilsKt;

import com.google.android.gms.internal.ads.ComposablesKt;
import com.google.android.gms.internal.ads.StringResources;

import kotlin.Unit;

import eu.telmetix.composedesignsystem.composables.price.PriceComposablesKt;
import eu.telmetix.composedesignsystem.composables.price.PriceViewState;
import eu.telmetix.shop.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import textutil.Divider;

import unnamed.CompositeKey;

public final class ProductInfoContent implements Function2 {
    /**
     * Supplies every displayed value: image URL, title, rating, review count, highlights, energy
     * label, charger flag and price.
     */
    public final AlternativeItem $productInfo;
    /**
     * Wrapped with the energy label into a PairCombiner that becomes the label's first action.
     */
    public final Function1 $onAction;
    /**
     * Wrapped with the energy label into a LazyAction that becomes the label's second action.
     */
    public final Function1 $onSelect;

    public ProductInfoContent(final AlternativeItem $productInfo, final Function1 $onAction, final Function1 $onSelect) {
        this.$productInfo = $productInfo;
        this.$onAction = $onAction;
        this.$onSelect = $onSelect;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final Composer composer = (Composer)object;
        final int intValue = (Integer)object2;
        // False only when bits 0x3 equal 2, meaning bit 0x2 is set and 0x1 is clear. For example,
        // 2 lets the composer skip, while 0 or 3 force the body to run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            final CompositionLocal localSpacing = SpacingTokens.localSpacing;
            // Read once for the outer padding; the other spacing tokens are consumed again at each
            // place they are used.
            final float spacingMedium = ((DimensionTokens)composer.consume(localSpacing)).getSpacingMedium();
            final Modifier.Companion instance = Modifier.Companion;
            final Modifier paddedModifier = PaddingKt.padding(instance, spacingMedium);
            final Arrangement.Horizontal arrangementStart = Arrangement.start;
            // The outer column's children are separated by small spacing and aligned to the start
            // edge.
            final Arrangement.HorizontalOrVertical smallSpacing = Arrangement.spacedBy(((DimensionTokens)composer.consume(localSpacing)).getSpacingSmall());
            final BiasAlignment.Horizontal alignStart = Alignment.Companion.start;
            // Outer column
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(smallSpacing, alignStart, composer, 0);
            // Each node reads the compound key hash at its own position, which is why the nested
            // nodes below compute it again.
            final int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            final CompositionLocalMap scopeSlotTable = composer.getCurrentCompositionLocalMap();
            final Modifier materialize = ComposedModifierKt.materialize(paddedModifier, composer);
            final LayoutNode.Factory constructor = ComposeUiNode.Companion.constructor;
            // Nodes cannot be emitted without an applier; invalidApplier reports this, and the
            // throw ends the path if it returns.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On the first composition a new layout node is made; on later runs the node already
            // at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            // The four node setters are kept in locals and reused by every nested node below.
            final Function2 setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
            ComposerSetter.set(columnPolicy, composer, setMeasurePolicy);
            final Function2 setCompositionLocalMap = ComposeUiNode.Companion.setCompositionLocalMap;
            ComposerSetter.set(scopeSlotTable, composer, setCompositionLocalMap);
            final Function2 setCompositeKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                CompositeKey.updateCompositeKey(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            final Function2 setModifier = ComposeUiNode.Companion.setModifier;
            ComposerSetter.set(materialize, composer, setModifier);
            final Arrangement.Horizontal rowStart = Arrangement.start;
            // The image and the text column are aligned to the top of the row.
            final BiasAlignment.Vertical alignTop = Alignment.Companion.top;
            // Row: product image next to the texts
            final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowStart, alignTop, composer, 0);
            final int currentCompositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
            final CompositionLocalMap scopeSlotTable2 = composer.getCurrentCompositionLocalMap();
            // Nested nodes use the bare Modifier; only the outer column carries padding.
            final Modifier materialize2 = ComposedModifierKt.materialize(instance, composer);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposerSetter.set(rowPolicy, composer, setMeasurePolicy);
            ComposerSetter.set(scopeSlotTable2, composer, setCompositionLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                CompositeKey.updateCompositeKey(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            ComposerSetter.set(materialize2, composer, setModifier);
            final AlternativeItem productInfo = $productInfo;
            // The image loads from imageUrl and is sized to the extra-large spacing token on both
            // sides. Its padding takes small spacing as the third value, with the other three at
            // 0.
            ImageViewKt.ImageView(new ResourceOrUrl.UrlRef(productInfo.imageUrl), SizeKt.size(PaddingKt.paddingWithMask(instance, 0.0f, 0.0f, ((DimensionTokens)composer.consume(localSpacing)).getSpacingSmall(), 0.0f, 11), ((DimensionTokens)composer.consume(localSpacing)).getSpacingXLarge()), null, null, 0.0f, composer, 8, 124);
            // Column: title, then rating and review count
            final MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(((DimensionTokens)composer.consume(localSpacing)).getSpacingLarge()), alignStart, composer, 0);
            final int currentCompositeKeyHash3 = Long.hashCode(composer.getCompoundKeyHash());
            final CompositionLocalMap scopeSlotTable3 = composer.getCurrentCompositionLocalMap();
            final Modifier materialize3 = ComposedModifierKt.materialize(instance, composer);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposerSetter.set(columnPolicy2, composer, setMeasurePolicy);
            ComposerSetter.set(scopeSlotTable3, composer, setCompositionLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash3)) {
                CompositeKey.updateCompositeKey(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash);
            }
            ComposerSetter.set(materialize3, composer, setModifier);
            // Title in H5 style; every other styling argument is left at its default value.
            TextLabelKt.VariantTextLabel(productInfo.title, TypographyStyle.H5Style.INSTANCE, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65532);
            // Row: rating and review count
            final MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(rowStart, alignTop, composer, 0);
            final int currentCompositeKeyHash4 = Long.hashCode(composer.getCompoundKeyHash());
            final CompositionLocalMap scopeSlotTable4 = composer.getCurrentCompositionLocalMap();
            final Modifier materialize4 = ComposedModifierKt.materialize(instance, composer);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposerSetter.set(rowPolicy2, composer, setMeasurePolicy);
            ComposerSetter.set(scopeSlotTable4, composer, setCompositionLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash4)) {
                CompositeKey.updateCompositeKey(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, setCompositeKeyHash);
            }
            ComposerSetter.set(materialize4, composer, setModifier);
            // One-element argument array for formatting the plural string; it is filled only after
            // the stars and the gap are drawn.
            final Object[] reviewInfo = new Object[1];
            StarRatingKt.StarRatingBar(productInfo.rating, null, composer, 8);
            // A Divider whose width is the small spacing acts as a horizontal gap between the
            // stars and the review text.
            Divider.render(SizeKt.width(instance, ((DimensionTokens)composer.consume(localSpacing)).getSpacingSmall()), composer);
            final int reviewCount = productInfo.reviewCount;
            reviewInfo[0] = String.valueOf(reviewCount);
            // The plural form is picked by reviewCount and filled with the count as text. For
            // example, a count of 12 selects the form for 12 and inserts "12".
            final String reviewText = StringResources.pluralStringResource(R.plurals.atom_review_info_count, reviewCount, reviewInfo, composer);
            final TypographyStyle.BodyStyle bodyStyle = TypographyStyle.BodyStyle.INSTANCE;
            TextLabelKt.VariantTextLabel(reviewText, bodyStyle, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65532);
            // The three endNode calls close the rating row, the text column and the image row, in
            // that order; the outer column stays open for the rest of the content.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // Highlights are converted by ArrayUtilsKt.toHighlights before being shown, and sit
            // directly under the image row.
            ProductHighlightsKt.ProductHighlights(ArrayUtilsKt.toHighlights(productInfo.highlights), null, composer, 8);
            final EnergyLabelViewState energyLabel = productInfo.energyLabel;
            // Each branch opens a group with its own key so the composer can tell whether a label
            // was present; without a label only an empty group is recorded.
            if (energyLabel == null) {
                composer.startReplaceableGroup(266294558);
                composer.endReplaceableGroup();
            }
            else {
                composer.startReplaceableGroup(266294559);
                final Function1 onAction = $onAction;
                // The non-short-circuit OR makes both changed checks run on every pass, so the
                // composer records both values even when the first one reports a change.
                final boolean changed = composer.changed(onAction) | composer.changedInstance(energyLabel);
                Object rememberedValue = composer.rememberedValue();
                final Object empty = Composer.Companion.getEmpty();
                // The action is rebuilt only when the callback or the label changed, or when
                // nothing has been remembered yet; otherwise the same instance is reused.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new PairCombiner(onAction, energyLabel, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                final Function0 onActionClick = (Function0)rememberedValue;
                final Function1 onSelect = $onSelect;
                // Same remember pattern as the first action, keyed on onSelect and the label.
                final boolean changed2 = composer.changed(onSelect) | composer.changedInstance(energyLabel);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new LazyAction(1, energyLabel, onSelect);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // The label receives both remembered actions: the PairCombiner first, then the
                // LazyAction.
                EnergyLabelSection.showEnergyLabel(energyLabel, onActionClick, (Function0)rememberedValue2, composer, 8);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceableGroup();
            }
            // Both branches open a replaceable group with different keys; the single
            // endReplaceableGroup after the if closes whichever one was opened.
            if (productInfo.hasCharger) {
                composer.startReplaceableGroup(266664513);
                // Row: charger icon and text
                final MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(Arrangement.spacedBy(((DimensionTokens)composer.consume(localSpacing)).getSpacingLarge()), alignTop, composer, 0);
                final int currentCompositeKeyHash5 = Long.hashCode(composer.getCompoundKeyHash());
                final CompositionLocalMap scopeSlotTable5 = composer.getCurrentCompositionLocalMap();
                final Modifier materialize5 = ComposedModifierKt.materialize(instance, composer);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                ComposerSetter.set(rowPolicy3, composer, setMeasurePolicy);
                ComposerSetter.set(scopeSlotTable5, composer, setCompositionLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash5)) {
                    CompositeKey.updateCompositeKey(currentCompositeKeyHash5, composer, currentCompositeKeyHash5, setCompositeKeyHash);
                }
                ComposerSetter.set(materialize5, composer, setModifier);
                // Charger icon drawn from the ic_charger drawable.
                LabelTextKt.LabelText(R.drawable.ic_charger, null, null, composer, 0, 6);
                // Fixed charger text from product_charger_included, in the same body style as the
                // review count.
                TextLabelKt.VariantTextLabel(StringResources.stringResource(composer, R.string.product_charger_included), bodyStyle, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65532);
                // Closes the charger row before its group ends.
                composer.endNode();
            }
            else {
                composer.startReplaceableGroup(262083302);
            }
            composer.endReplaceableGroup();
            // The price is always shown, whatever the energy label and charger branches did.
            final PriceViewState.Data price = productInfo.price;
            PriceComposablesKt.PriceContent(price, null, null, null, composer, 8, 14);
            // Closes the outer padded column opened at the start of the body.
            composer.endNode();
        }
        else {
            // Keeps the previous output when the composer decides to skip.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
