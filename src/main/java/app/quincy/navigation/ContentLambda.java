/*
 * Captures a TopNavigationButtons call, with its view state, modifier, click and content
 * functions, changed flags and extra flags value, so the composer can call it again on
 * recomposition.
 */
package app.quincy.navigation;

import androidx.compose.ui.Modifier;

import textutil.ComposeUtils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final TopNavigationButtonsViewState model;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 content;
    public final int changed;
    public final int flags;

    public ContentLambda(TopNavigationButtonsViewState model, Modifier modifier, Function0 onClick, Function0 content, int changed, int flags) {
        this.model = model;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on the stored changed flags before updating them, e.g. 0 becomes 1, while
        // flags passes through unchanged.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        TopNavigationButtonsKt.TopNavigationButtons(this.model, this.modifier, this.onClick, this.content, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
