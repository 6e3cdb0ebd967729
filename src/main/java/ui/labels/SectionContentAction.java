/*
 * A two-argument composable callback that asks the captured ImageAdapter to render the captured
 * label model, using the Composer it receives and flags built from the constant 1.
 */
package ui.labels;

import textutil.ComposeUtils;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SectionContentAction implements Function2 {
    public final ImageAdapter adapter;
    public final LabelModel model;

    /**
     * The int argument is not stored, so rendering depends only on the adapter and the model.
     */
    public SectionContentAction(ImageAdapter imageAdapter, LabelModel labelModel, int i2) {
        this.adapter = imageAdapter;
        this.model = labelModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeUtils.updateChangedFlags(1);
        this.adapter.render(this.model, composer, flags);
        return Unit.INSTANCE;
    }
}
