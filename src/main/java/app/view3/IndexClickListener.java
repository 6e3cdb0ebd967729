/*
 * Binds a fixed index to a click: onClick ignores the clicked view and calls handleClick on the
 * owning ClickHandler with that index.
 */
package app.view3;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class IndexClickListener implements View.OnClickListener {
    public final ClickHandler owner;
    public final int index;

    public IndexClickListener(ClickHandler clickHandler, int i) {
        this.owner = clickHandler;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.handleClick(this.index);
    }
}
