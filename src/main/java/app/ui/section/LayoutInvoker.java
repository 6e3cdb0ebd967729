/*
 * Two-argument composable callback that renders DividerSection.DividerContent with the stored key
 * and modifier, using its first argument as the composer.
 */
package app.ui.section;

import androidx.compose.ui.e_2;

import core.VoidResult;

import functions.Invokable2;

import runtime.ComposerHandle;

import textutil.ComposeUtils;

public final class LayoutInvoker implements Invokable2 {

    public final int key;
    public final e_2 modifier;

    /**
     * The first constructor argument is not kept.
     */
    public LayoutInvoker(int ignored, int key, e_2 modifier) {
        this.key = key;
        this.modifier = modifier;
    }

    @Override // functions.Invokable2
    public final Object invoke(Object first, Object second) {
        ComposerHandle composer = (ComposerHandle) first;
        ((Integer) second).getClass();
        // Flags come first and the composer last in this call's argument order.
        DividerSection.DividerContent(ComposeUtils.changedFlags(1), this.key, this.modifier, composer);
        return VoidResult.INSTANCE;
    }
}
