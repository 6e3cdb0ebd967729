/*
 * Renders one of two composable contents, chosen by kind. Kind 0 draws an event card: a
 * background-coloured column holding a full-width image, then a padded, spaced inner column with
 * the title, the content and footer blocks and an optional trimmed description. Any other kind
 * wraps the onAction callback in four remembered zero-argument callbacks and passes them with the
 * block state to DordeLioBlock. Both branches compose only when the changed flags allow it, and
 * otherwise skip to the group end.
 */
package app.events.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.functions2.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.actions.DispatchLambda;
import app.actions.EmitLambda;
import app.actions.ForwardLambda;
import app.callbacks.HandlerLambda;
import app.compose.ComposeOutlines;
import app.datetime.DateFormatter;
import app.image.ImageComposables;
import app.image.model.ImageSource;
import app.openinghours.OpeningHoursEntry;
import app.text.TextComposables;
import app.text.TextStyles;
import app.theme.AppColors;
import app.theme.Spacing;
import app.theme.Spacings;
import app.typography.ContentColors;
import app.dordelio.DordeLioBlockState;
import app.visit.ui.DordeLioBlockProviders;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProductDetailsLambda implements Function2 {
    /**
     * 0 selects the event card; every other value selects the block branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Callers must match first and second to the kind: an entry and a formatter for 0, a block
     * state and a Function1 for others.
     */
    public ProductDetailsLambda(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                OpeningHoursEntry openingHoursEntry = (OpeningHoursEntry) this.first;
                DateFormatter dateFormatter = (DateFormatter) this.second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // With flags whose low two bits equal 2, the first argument is false and the
                // composer may skip the whole card.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    long backgroundColor = AppColors.current(composer).getBackground();
                    Modifier.Companion companion = Modifier.Companion;
                    Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                    Modifier columnModifier = BackgroundKt.background(companion, backgroundColor, rectangleShape);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    // The outer column stacks its children from the top and aligns them to the
                    // start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    // The compound key hash identifies this position in the composition and is
                    // later stored on the emitted node.
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(columnModifier, composer);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Emitting a layout node needs an applier; invalidApplier throws, so the throw
                    // after it is never reached.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition a new layout node is created with the node constructor;
                    // on later passes the node already in this slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The measure policy, then the composition locals, are applied to the current
                    // node through the node setters.
                    Updater.set(measurePolicy, composer, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(localMap, composer, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        ComposeOutlines.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(materialized, composer, setModifier);
                    // The image fills the width at a width-to-height ratio of 1.89375, so a width
                    // of 378.75 px gives a height of 200 px.
                    Modifier imageModifier = BackgroundKt.background(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(companion,
                            1.0F), 1.89375F, false), AppColors.current(composer).getBackground(), rectangleShape);
                    String imageUrl = openingHoursEntry.imageUrl;
                    String description = openingHoursEntry.description;
                    // A null image URL becomes an empty string, so ImageSource.Url never receives
                    // null.
                    String source = imageUrl == null ? "" : imageUrl;
                    ImageComposables.Image(new ImageSource.Url(source), imageModifier, ContentScale.Companion.getFillWidth(), null, 0.0F, composer, 24584, 108);
                    CompositionLocal spacingLocal = Spacings.LocalSpacing;
                    // The spacing theme is read from LocalSpacing twice: item spacing for the gap
                    // between children, content padding for the inner column.
                    Arrangement.HorizontalOrVertical spacedBy = Arrangement.INSTANCE.spacedBy(((Spacing) composer.consume(spacingLocal)).getItemSpacing());
                    Modifier paddedModifier = PaddingKt.padding(companion,
                            ((Spacing) composer.consume(spacingLocal)).getContentPadding());
                    // The inner column repeats the outer node sequence with its own policy, key
                    // hash and modifier, reusing the same constructor and setters.
                    MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(spacedBy, start, composer, 0);
                    int innerHashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier(paddedModifier, composer);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(innerPolicy, composer, setMeasurePolicy);
                    Updater.set(innerLocalMap, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerHashCode)) {
                        ComposeOutlines.setCompositeKeyHash(innerHashCode, composer, innerHashCode, setKeyHash);
                    }
                    Updater.set(innerMaterialized, composer, setModifier);
                    TextComposables.Text(openingHoursEntry.title, TextStyles.Title.INSTANCE, null, ContentColors.current(composer).getPrimary(), 0L, null, null, 0L, 2, false, 0L, null, 2,
                            2, composer, 805306368, 221184, 15860);
                    // The content block is drawn before the footer block, with the same entry and
                    // formatter, which sets their vertical order.
                    EventScheduleComposables.ContentBlock(openingHoursEntry, dateFormatter, composer, 0);
                    EventScheduleComposables.FooterBlock(openingHoursEntry, dateFormatter, composer, 0);
                    // The two branches open groups with different keys, so the composer treats
                    // having and lacking a description as different structures; the null branch
                    // emits an empty group.
                    if (description == null) {
                        composer.startReplaceGroup(-770406033);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-770406032);
                        // Leading and trailing whitespace is trimmed, so a description of "  Opens
                        // daily\n" shows as "Opens daily".
                        TextComposables.Text(StringsKt.trim(description).toString(), TextStyles.Body.INSTANCE, null, 0L, 0L, null, null, 0L, 2, false,
                                0L, null, 2, 0, composer, 805306368, 24576, 48636);
                        composer.endReplaceGroup();
                    }
                    // The two endNode calls close the inner column, then the outer one, matching
                    // the two startReusableNode calls.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                DordeLioBlockState state = (DordeLioBlockState) this.first;
                Function1 onAction = (Function1) this.second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Each of the four callbacks is remembered in its own slot, keyed on the
                    // identity of onAction; a new onAction rebuilds all four. The slots are
                    // positional, so the order of these remember calls must not change.
                    boolean changed = composer.changedInstance(onAction);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        remembered = new DispatchLambda(1, onAction);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 firstAction = (Function0) remembered;
                    boolean changed2 = composer.changedInstance(onAction);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ForwardLambda(1, onAction);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 secondAction = (Function0) remembered2;
                    boolean changed3 = composer.changedInstance(onAction);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new EmitLambda(1, onAction);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 thirdAction = (Function0) remembered3;
                    boolean changed4 = composer.changedInstance(onAction);
                    Object remembered4 = composer.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new HandlerLambda(2, onAction);
                        composer.updateRememberedValue(remembered4);
                    }
                    // The four callbacks are passed in the order they were remembered.
                    DordeLioBlockProviders.DordeLioBlock(state, firstAction, secondAction, thirdAction, (Function0) remembered4, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
