/*
 * Composable item lambda for a lazy list. When its flags pass the check, it emits a single
 * Divider.draw call whose modifier is sized from the e insets of the WindowInsetsHolder obtained
 * for the current composer.
 */
package app.product.ui;

import android.view.View;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import java.util.WeakHashMap;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

import textutil.Divider;

import ui.layout.lambda.InsetsSizeModifiers;
import androidx.compose.foundation.layout.WindowInsetsHolder;

public final class ViewRootComposable implements Function3 {

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        LazyItemScope $this$items = (LazyItemScope) o1;
        Composer $composer = (Composer) o2;
        int $changed = (Integer) o3;
        // Masking with 0x11 keeps bits 0 and 4; the second argument is false only when exactly bit
        // 4 is set, e.g. $changed = 16 gives false and 17 gives true.
        if ($composer.q($changed & 1, ($changed & 0x11) != 16)) {
            WeakHashMap<View, WindowInsetsHolder> insetsByView = WindowInsetsHolder.v;
            Divider.draw(InsetsSizeModifiers.of(WindowInsetsHolder.Companion.c($composer).e), $composer);
        } else {
            $composer.H();
        }
        return Unit.INSTANCE;
    }
}
