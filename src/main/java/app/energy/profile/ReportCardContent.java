/*
 * Card body that lays out a padded column holding a row, a spacer and a description. The row holds
 * a report icon, a spacer and the title in H3 style. Both layout nodes are emitted directly on the
 * composer: each one is started, created or reused, filled with its measure policy, locals, key
 * hash and modifier, and then ended. The two endNode calls must match the two startReusableNode
 * calls in nesting order.
 */
package app.energy.profile;

import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.ads.le_2;

import app.providers.DimensionTokens;
import app.providers.SpacingTokens;

import textutil.Divider;

import androidx.compose.foundation.layout.Arrangement;
import ui.layout.lambda.CardScope;
import ui.layout.lambda.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.layout.lambda.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.labeltext.LabelTextKt;

import app.label.TextLabelKt;
import app.label.TextVariant;

import z1.Alignment;

import z2.ComposeApplierKey;
import z2.ComposeInitKey;
import z2.ComposeIntent;
import z2.ComposeMeasureKey;
import z2.ComposeNodeKt;
import z2.ComposeSetter;

import kotlin.Unit;

public final class ReportCardContent implements Function3 {
    public final String description;
    public final String title;

    public ReportCardContent(String description, String title) {
        this.description = description;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((CardScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(CardScope Card, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // Skips when bits 0x11 of i equal 16 and shouldExecute allows it; skipToGroupEnd then
        // keeps the card's earlier content.
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        // Content padding comes from the spacing composition local, so the card's insets follow
        // the provided DimensionTokens.
        float padding = ((DimensionTokens) composer.consume(SpacingTokens.localSpacing)).getContentPadding();
        Modifier.Companion modifierCompanion = Modifier.Companion.b;
        Modifier paddedModifier = androidx.compose.foundation.layout.h_2.f(modifierCompanion, padding);
        // The column stacks its children from the top and aligns them at the start edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0);
        // The composite key hash is folded from long to int with Long.hashCode. It is compared
        // later with the remembered value to decide whether the hash must be written again.
        int identityHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        // The padded modifier is resolved against the composer before it is set on the node.
        Modifier materializedModifier = androidx.compose.ui.c_2.c(paddedModifier, composer);
        ComposeNodeKt.constructors.getClass();
        ComposeIntent composeIntent = ComposeNodeKt.Constructors.intent;
        // Without an applier, le_2.c() is called and then null is thrown, which raises a
        // NullPointerException, so no node is started.
        if (composer.getApplier() == null) {
            le_2.c();
            throw null;
        }
        // While inserting, a new node is created from the shared intent; otherwise the existing
        // node at this position is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeIntent);
        } else {
            composer.useNode();
        }
        ComposeApplierKey composeApplierKey = ComposeNodeKt.Constructors.applierKey;
        ComposerSetter.set(columnPolicy, composer, composeApplierKey);
        ComposeMeasureKey composeMeasureKey = ComposeNodeKt.Constructors.measureKey;
        ComposerSetter.set(localMap, composer, composeMeasureKey);
        ComposeSetter composeSetter = ComposeNodeKt.Constructors.setter;
        // The key hash is written only on insertion or when it differs from the remembered value,
        // which avoids redundant updates during recomposition.
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), identityHashCode)) {
            unnamed.ComposerHelpers.setCompositeKeyHash(identityHashCode, composer, identityHashCode, composeSetter);
        }
        ComposeInitKey composeInitKey = ComposeNodeKt.Constructors.initKey;
        ComposerSetter.set(materializedModifier, composer, composeInitKey);
        // The row spans the full width of the column.
        Modifier fullWidthModifier = androidx.compose.foundation.layout.j_2.c(modifierCompanion, 1.0f);
        // The row lays out left to right, centres its children vertically and is passed flag value
        // 48.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.CenterVertically, composer, 48);
        int identityHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier2 = androidx.compose.ui.c_2.c(fullWidthModifier, composer);
        if (composer.getApplier() == null) {
            le_2.c();
            throw null;
        }
        // The row node is started inside the still-open column, so it becomes a child of the
        // column.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeIntent);
        } else {
            composer.useNode();
        }
        ComposerSetter.set(rowPolicy, composer, composeApplierKey);
        ComposerSetter.set(localMap2, composer, composeMeasureKey);
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), identityHashCode2)) {
            unnamed.ComposerHelpers.setCompositeKeyHash(identityHashCode2, composer, identityHashCode2, composeSetter);
        }
        ComposerSetter.set(materializedModifier2, composer, composeInitKey);
        // The first row child is the report icon, with the remaining optional arguments left at
        // their defaults.
        LabelTextKt.LabelText(eu.telmetix.shop.R.drawable.ic_report_assessment, null, null, composer, 0, 6);
        // A divider sized by the icon spacing separates the icon from the title.
        Divider.render(androidx.compose.foundation.layout.j_2.o(modifierCompanion, ((DimensionTokens) composer.consume(SpacingTokens.localSpacing)).getIconSpacing()), composer);
        // 65532 is the defaults mask for the optional arguments not given here.
        TextLabelKt.VariantTextLabel(this.title, TextVariant.H3Style.INSTANCE, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65532);
        // Closes the row node; anything emitted after this goes back into the column.
        composer.endNode();
        // A divider sized by the section spacing separates the row from the description below it.
        Divider.render(androidx.compose.foundation.layout.j_2.d(modifierCompanion, ((DimensionTokens) composer.consume(SpacingTokens.localSpacing)).getSectionSpacing()), composer);
        TextLabelKt.VariantTextLabel(this.description, TextVariant.BodyStyle.INSTANCE, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65532);
        // Closes the column node opened first, which finishes the card's layout tree.
        composer.endNode();
    }
}
