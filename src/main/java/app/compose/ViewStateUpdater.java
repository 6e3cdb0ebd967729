/*
 * Disposable-effect body that gives an AndroidViewHolder a new modifier, refreshes the holder and
 * returns a fresh ViewStateHandle.
 */
package app.compose;

import app.ui.generated.ComposeModifier;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class ViewStateUpdater implements Function1 {
    public final ComposeModifier modifier;
    public final AndroidViewHolder view;

    public ViewStateUpdater(AndroidViewHolder androidViewHolder, ComposeModifier composeModifier) {
        this.view = androidViewHolder;
        this.modifier = composeModifier;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        AndroidViewHolder androidViewHolder = this.view;
        // The modifier is set before refresh is called, so refresh runs with the new value already
        // in place.
        androidViewHolder.modifierValue = this.modifier;
        androidViewHolder.refresh();
        return new ViewStateHandle();
    }
}
