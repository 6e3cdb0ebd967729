/*
 * Provides two composable bodies selected by kind. Kind 0 draws a dropdown page: its title, then a
 * column whose width follows its widest child's maximum intrinsic width, holding one arrow item
 * per page option. The column node is emitted by hand. The composer starts a reusable node and
 * creates or reuses it. It then sets the measure policy, composition locals, key hash and
 * modifier, adds the children, and only then closes the node. Any other kind draws an optional
 * subtitle, preceded by a spacer whose width comes from the theme dimensions.
 */
package app.dropdown;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.ads.ApplierErrors;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.functions2.Updater;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.IntrinsicSize;

import app.listing.ListingItemState;

import androidx.compose.ui.node.LayoutNode;
import app.node.UiNode;

import app.text.AppText;
import app.text.TextStyles;

import app.theme.Dimensions;
import app.theme.DimensionsLocals;

import app.ui.state.DropdownOption;
import app.ui.state.PageResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import textutil.SpacerKt;

import unnamed.KeyHashUpdater;

import kotlin.Unit;

public final class DropdownContentLambda implements Function2 {
    public final int kind;
    public final Object target;

    public DropdownContentLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                PageResult pageState = (PageResult) this.target;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the low two bits of changed equal 2, shouldExecute gets false and the
                // composer may skip. For example changed = 2 gives 2 & 3 = 2, while 0 or 3 forces
                // drawing. A skipped body must still call skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DropdownMenuKt.DropdownTitle(pageState.getTitle(), composer, 0);
                    // IntrinsicSize.Max sizes the column from its children's maximum intrinsic
                    // width rather than from the available space.
                    Modifier modifier = IntrinsicKt.width(Modifier.Companion, IntrinsicSize.Max);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0);
                    // The long compound key hash is folded to an int so it can be compared with
                    // the remembered value further down.
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(modifier, composer);
                    LayoutNode.Factory factory = UiNode.Companion.Constructor;
                    // With no applier the node cannot be attached, so the path ends here; throw
                    // null raises a NullPointerException if invalidApplier returns.
                    if (composer.getApplier() == null) {
                        ApplierErrors.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first insertion a new node is built from the factory; on recomposition
                    // the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(measurePolicy, composer, UiNode.Companion.SetMeasurePolicy);
                    Updater.set(localMap, composer, UiNode.Companion.SetCompositionLocalMap);
                    UiNode.Companion.HashSetter setKeyHash = UiNode.Companion.SetCompositeKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one, which avoids redundant node updates.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        KeyHashUpdater.apply(hashCode, composer, hashCode, setKeyHash);
                    }
                    Updater.set(materialized, composer, UiNode.Companion.SetModifier);
                    // The replace group wraps the loop so the variable number of items forms one
                    // group; it must end before endNode closes the column.
                    composer.startReplaceGroup(-1500493818);
                    for (DropdownOption option : (List<DropdownOption>) pageState.getItems()) {
                        DropdownMenuKt.MenuItemWithArrow(option, false, composer, 48);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ListingItemState itemState = (ListingItemState) this.target;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String subtitle = itemState.label.subtitle;
                    // Each branch opens and closes its own replace group with a different key, so
                    // null and non-null subtitles keep separate group structures.
                    if (subtitle == null) {
                        composer.startReplaceGroup(-284195268);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-284195267);
                        float spacing = ((Dimensions) composer.consume(DimensionsLocals.LocalDimensions)).textSpacing();
                        SpacerKt.Spacer(SizeKt.width(Modifier.Companion, spacing), composer);
                        AppText.Text(subtitle, TextStyles.Body.INSTANCE, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0,
                                65532);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
