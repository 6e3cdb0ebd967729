/*
 * Emits a price summary panel into the Compose tree: a column holding a row with the total price,
 * a row with the discount percentage and its description, and a confirm button wired to onConfirm.
 * Each layout node follows the same sequence: start a reusable node, create or reuse it, set the
 * measure policy, composition locals, key hash and modifier, then emit children and call endNode.
 * Spacing values all come from the same spacing composition local, consumed where each is needed.
 * When Compose reports nothing changed, the whole body is skipped.
 */
package app.configurator4;

import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import app.button.Button;
import app.button.ButtonVariant;
import kotlin.jvm.internal.Intrinsics;
import app.configuration.SummaryContent;
import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.label.TextLabelKt;
import app.label.TypographyStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.RowKt;
import app.layout.RowMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import app.providers.DimensionTokens;
import app.providers.SpacingTokens;
import app.theme12.ThemeColorsProvider;

import unnamed.ComposeHelpers;

import kotlin.Unit;

public final class PriceSummaryContent implements Function2 {
    /**
     * Passed unchanged to the confirm button.
     */
    public final Function0 onConfirm;
    /**
     * Supplies totalPrice and discountPercentage shown in the two rows.
     */
    public final SummaryContent.AlternativesConfiguration summary;

    public PriceSummaryContent(SummaryContent.AlternativesConfiguration summary, Function0 onConfirm) {
        this.onConfirm = onConfirm;
        this.summary = summary;
    }

    @Override
    public final Object invoke(final Object $composer, final Object $changed) {
        {
            Composer composer = (Composer) $composer;
            int changed = (Integer) $changed;
            // Runs the body unless the low two bits of changed equal 2; for example changed 2
            // skips to the group end, while 3 or 0 renders.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.b;
                // Column modifier: companion passed through j_2.c with factor 1.0f, then combined
                // with the theme background color and a rectangle shape.
                androidx.compose.ui.e_2 mod = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.j_2.c(companion, 1.0f),
                    ThemeColorsProvider.currentColors(composer).getBackgroundColor(), RectangleShapeKt.getRectangleShape());
                CompositionLocal spacing = SpacingTokens.localSpacing;
                // The spacing local's screen padding is applied to the background modifier through
                // h_2.f.
                androidx.compose.ui.e_2 mod2 = androidx.compose.foundation.layout.h_2.f(mod,
                    ((DimensionTokens) composer.consume(spacing)).getScreenPadding());

                // Outer column holding both rows and the confirm button
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top,
                    Alignment.Companion.start, composer, 0);
                // Captured before the column node is opened; it is written to the node below only
                // when needed.
                int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.e_2 mod3 = androidx.compose.ui.c_2.c(mod2, composer);
                LayoutNode.Factory constructor = ComposeUiNode.Companion.constructor;
                // With no applier no node can be emitted, so le_2.c is called and throw null
                // raises a NullPointerException if it returns.
                if (composer.getApplier() == null) {
                    le_2.c();
                    throw null;
                }
                composer.startReusableNode();
                // On first composition a new layout node is built from the factory; on
                // recomposition the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
                ComposerSetter.set(columnPolicy, composer, setMeasurePolicy);
                ComposeUiNode.Companion.LocalMapSetter setLocalMap = ComposeUiNode.Companion.setCompositionLocalMap;
                ComposerSetter.set(columnLocals, composer, setLocalMap);
                ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
                // The key hash is written only when inserting or when the remembered value
                // differs, so an unchanged hash such as 42 on recomposition is left alone.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                ComposeUiNode.Companion.ModifierSetter setModifier = ComposeUiNode.Companion.setModifier;
                // The modifier is set last, after policy, locals and key hash, the same order used
                // for every node in this file.
                ComposerSetter.set(mod3, composer, setModifier);

                // First row: total price label and value
                Arrangement.Spaced rowArrangement = Arrangement.spacedBy(
                    ((DimensionTokens) composer.consume(spacing)).getItemSpacing());
                BiasAlignment.Vertical centerVertically = Alignment.Companion.centerVertically;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 0);
                int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                // The row's modifier is derived from the bare companion, not from the column's
                // padded modifier.
                androidx.compose.ui.e_2 mod4 = androidx.compose.ui.c_2.c(companion, composer);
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
                ComposerSetter.set(rowPolicy, composer, setMeasurePolicy);
                ComposerSetter.set(rowLocals, composer, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposerSetter.set(mod4, composer, setModifier);
                // Resolves the total_price string resource through ac_2.c for this composer.
                String totalPriceLabel = ac_2.c(composer, eu.telmetix.shop.R.string.total_price);
                TypographyStyle.BodyStyle bodyStyle = TypographyStyle.BodyStyle.INSTANCE;
                // Label text in body style; the price value that follows uses the strong body
                // style.
                TextLabelKt.VariantTextLabel(totalPriceLabel, bodyStyle, null, 0L, 0L, null, null, 0L, 0, false,
                    0L, null, 0, 0, composer, 0, 0, 65532);
                SummaryContent.AlternativesConfiguration summary = this.summary;
                String totalPrice = summary.totalPrice;
                TypographyStyle.BodyStrongStyle bodyStrongStyle = TypographyStyle.BodyStrongStyle.INSTANCE;
                TextLabelKt.VariantTextLabel(totalPrice, bodyStrongStyle, null, 0L, 0L, null, null, 0L, 0, false,
                    0L, null, 0, 0, composer, 0, 0, 65532);
                // Closes the first row, so the next row becomes a sibling inside the column rather
                // than a child of this row.
                composer.endNode();

                // Second row: discount percentage and its description
                MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.spacedBy(
                    ((DimensionTokens) composer.consume(spacing)).getCompactItemSpacing()), centerVertically, composer, 0);
                int rowKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals2 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.e_2 mod5 = androidx.compose.ui.c_2.c(companion, composer);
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
                ComposerSetter.set(rowPolicy2, composer, setMeasurePolicy);
                ComposerSetter.set(rowLocals2, composer, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash2)) {
                    ComposeHelpers.updateCompositeKeyHash(rowKeyHash2, composer, rowKeyHash2, setKeyHash);
                }
                ComposerSetter.set(mod5, composer, setModifier);
                // The discount percentage is the single format argument of the discount_percentage
                // resource, and this is the only label given a color, the theme discount color.
                TextLabelKt.VariantTextLabel(ac_2.b(eu.telmetix.shop.R.string.discount_percentage,
                    new Object[]{summary.discountPercentage}, composer), bodyStrongStyle, null,
                    ThemeColorsProvider.currentColors(composer).getDiscountColor(), 0L, null, null, 0L, 0, false,
                    0L, null, 0, 0, composer, 0, 0, 65524);
                // Body-style description shown after the percentage.
                TextLabelKt.VariantTextLabel(ac_2.c(composer, eu.telmetix.shop.R.string.on_the_accessories),
                    bodyStyle, null, 0L, 0L, null, null, 0L, 0,
                    false, 0L, null, 0, 0, composer, 0, 0, 65532);
                // Ends the second row; the button below is then emitted directly in the column.
                composer.endNode();

                String confirmLabel = ac_2.c(composer, eu.telmetix.shop.R.string.confirm);
                ButtonVariant variant = ButtonVariant.PRIMARY;
                // Button modifier: companion with factor 1.0f, plus the section spacing token as
                // the only non-zero offset passed to h_2.j.
                androidx.compose.ui.e_2 m = androidx.compose.foundation.layout.h_2.j(
                    androidx.compose.foundation.layout.j_2.c(companion, 1.0f), 0.0f,
                    ((DimensionTokens) composer.consume(spacing)).getSectionSpacing(), 0.0f, 0.0f,
                    13);
                // onConfirm is handed to the PRIMARY button unchanged.
                Button.ButtonWithLabel(confirmLabel, variant, onConfirm, m, null, null,
                    composer, 48, 48);
                // This third endNode closes the outer column opened first, balancing the three
                // startReusableNode calls.
                composer.endNode();
            } else {
                // A skipped group leaves the previously emitted nodes in place.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
