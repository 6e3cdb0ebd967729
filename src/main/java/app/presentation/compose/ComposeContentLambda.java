/*
 * Composable content bodies chosen by kind. Kind 0 hosts a SpecialistFooterBlockView inside
 * AndroidView, padded from the theme's component dimensions, with its factory, reset and update
 * functions kept in remembered slots. Any other kind draws the chat send button, whose measure
 * policy is built from spacing, typography, density and cache settings read from composition
 * locals. The type of the stored callback depends on kind: Function1 for the footer click,
 * Function0 for the send click. Both bodies skip work when the changed flags and composer allow it
 * and then reuse the earlier output.
 */
package app.presentation.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.article.block.ArticleBlock;
import app.cache.util.CacheConfig;
import app.chat.ui.ChatInputComposablesKt;
import app.chat.ui.PlacedTextLayout;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.layout.util.LayoutDensity;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ComponentRenderer;
import app.theme12.TypographyLocal;
import app.ui.buttonstate.IconButtonViewState;

import kotlin.NoWhenBranchMatchedException;

import lang.Function;
import kotlin.Unit;

import locals.LocalDensityKeys;

import messagefield.MessageTextFieldViewState;

import styles.TextStyle2;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Object captured;
    public final Function callback;

    public ComposeContentLambda(int kind, Object captured, Function callback) {
        this.kind = kind;
        this.captured = captured;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // The body runs unless the low two changed bits equal 2 and the composer lets the
                // group be skipped; when skipped, skipToGroupEnd keeps what was emitted last time.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The two-value padding overload takes horizontal then vertical, so the footer
                    // gets spacingLarge at the sides and spacingXLarge above and below.
                    Modifier fillMaxWidth = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getSpacingLarge(), ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getSpacingXLarge());
                    // Each rememberedValue call reads the next slot, so these three reads must
                    // stay in the same order on every recomposition or the slots would be
                    // mismatched.
                    Object rememberedValue = composer.rememberedValue();
                    Object composerEmptyKey = Composer.Companion.getEmpty();
                    if (rememberedValue == composerEmptyKey) {
                        // The factory and the no-op reset do not depend on inputs, so they are
                        // created once, when the slot is still empty.
                        rememberedValue = new ContextMapper(0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 factory = (Function1) rememberedValue;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == composerEmptyKey) {
                        rememberedValue2 = new ActivityOrDiscountMapper(0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 onReset = (Function1) rememberedValue2;
                    ArticleBlock.SpecialistFooterBlock specialistFooterBlock = (ArticleBlock.SpecialistFooterBlock) this.captured;
                    Function1 onClick = (Function1) this.callback;
                    // changed compares the block by equals while changedInstance compares the
                    // click callback by identity; either change rebuilds the SpecialistBinder so
                    // AndroidView rebinds with fresh data.
                    boolean changed2 = composer.changed(specialistFooterBlock) | composer.changedInstance(onClick);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed2 || rememberedValue3 == composerEmptyKey) {
                        rememberedValue3 = new SpecialistBinder(specialistFooterBlock, onClick);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    AndroidView_androidKt.AndroidView(factory, fillMaxWidth, onReset, null, (Function1) rememberedValue3, composer, 390, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = (Integer) changedArg;
                if (composer2.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    // Both gaps are doubled theme spacings; e.g. an XXSmall spacing of 2 gives 4.
                    float spacingXSmall = ((ComponentDimens) composer2.consume(ComponentDimensDefaults.LocalComponentDimens)).getSpacingXSmall() * 2;
                    float f = 2;
                    float spacingXXSmall = ((ComponentDimens) composer2.consume(ComponentDimensDefaults.LocalComponentDimens)).getSpacingXXSmall() * f;
                    TextStyle2 typography = ((ComponentRenderer) composer2.consume(TypographyLocal.LocalTypography)).getTextStyle(composer2);
                    LayoutDensity density = (LayoutDensity) composer2.consume(LocalDensityKeys.LocalLayoutDensity);
                    CacheConfig.Settings settings = (CacheConfig.Settings) composer2.consume(LocalDensityKeys.LocalCacheSettings);
                    MessageTextFieldViewState viewState = (MessageTextFieldViewState) this.captured;
                    IconButtonViewState.Status status;
                    // Maps the view state's send status onto the icon button status; any value
                    // besides DISABLED and ENABLED throws NoWhenBranchMatchedException.
                    switch (viewState.sendButtonStatus) {
                        case DISABLED:
                            status = IconButtonViewState.Status.DISABLED;
                            break;
                        case ENABLED:
                            status = IconButtonViewState.Status.ENABLED;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Floats and the settings object are compared with changed (equality), the
                    // view state, typography and density with changedInstance (identity); any
                    // difference rebuilds the measure policy.
                    boolean changed = composer2.changed(spacingXXSmall) | composer2.changedInstance(viewState) | composer2.changedInstance(typography) | composer2.changedInstance(density) | composer2.changed(settings) | composer2.changed(spacingXSmall);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed || rememberedValue4 == Composer.Companion.getEmpty()) {
                        PlacedTextLayout placedTextLayout = new PlacedTextLayout(spacingXXSmall, viewState, typography, density, settings, spacingXSmall);
                        composer2.updateRememberedValue(placedTextLayout);
                        rememberedValue4 = placedTextLayout;
                    }
                    Function3 measurePolicy = (Function3) rememberedValue4;
                    // The remembered PlacedTextLayout serves as the measure lambda of
                    // Modifier.layout, and the stored callback becomes the send button's click.
                    ChatInputComposablesKt.SendButton(status, (Function0) this.callback, LayoutModifierKt.layout(Modifier.Companion, measurePolicy), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
