/*
 * A no-argument action that reports a fixed position and the id of a fixed alternative item. It
 * does this by calling the captured two-argument callback with (index, id), the shape that
 * ProductIdCallback accepts.
 */
package app.configurator4;

import alternatives.AlternativeItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ProductIdAction implements Function0 {
    public final Function2 $callback;
    public final int $index;
    public final AlternativeItem $info;

    public ProductIdAction(final Function2 $callback, final int $index, final AlternativeItem $info) {
        this.$callback = $callback;
        this.$index = $index;
        this.$info = $info;
    }

    @Override
    public final Object invoke() {
        final Integer index = $index;
        // The id is read from the item each time invoke runs, not at construction.
        final String id = $info.id;
        $callback.invoke(index, id);
        return Unit.INSTANCE;
    }
}
