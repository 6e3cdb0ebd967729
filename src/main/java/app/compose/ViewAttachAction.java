/*
 * Disposable-effect body that inserts an AndroidViewHolder into its container at the holder's
 * stored index. It then binds the holder with the view factory and layout key, and returns a
 * ViewDetachHandle for that holder.
 */
package app.compose;

import app.layout.util.LayoutKey;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewAttachAction implements Function1 {
    public final LayoutKey key;
    public final AndroidViewHolder container;
    public final Function0 factory;

    public ViewAttachAction(AndroidViewHolder androidViewHolder, Function0 function0, String str, LayoutKey layoutKey) {
        this.container = androidViewHolder;
        this.factory = function0;
        this.key = layoutKey;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        AndroidViewHolder androidViewHolder = this.container;
        // Insertion happens before bind, so binding runs with the holder already inside its
        // parent.
        androidViewHolder.container.addView(androidViewHolder, androidViewHolder.index);
        androidViewHolder.bind(this.factory, this.key);
        return new ViewDetachHandle(androidViewHolder);
    }
}
