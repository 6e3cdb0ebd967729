/*
 * When invoked, rebinds an AndroidViewHolder with a view factory and layout key without adding it
 * to any container, then returns Unit.
 */
package app.compose;

import app.layout.util.LayoutKey;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ViewBindAction implements Function0 {
    public final LayoutKey key;
    public final AndroidViewHolder view;
    public final Function0 factory;

    public ViewBindAction(AndroidViewHolder androidViewHolder, Function0 function0, String str, LayoutKey layoutKey) {
        this.view = androidViewHolder;
        this.factory = function0;
        this.key = layoutKey;
    }

    @Override
    public final Object invoke() {
        this.view.bind(this.factory, this.key);
        return Unit.INSTANCE;
    }
}
