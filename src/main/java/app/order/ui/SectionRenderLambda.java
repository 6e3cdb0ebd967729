/*
 * Renders one section of an ArPhotoNavigationCommand by passing the stored index and the Composer
 * to renderSection. The flags given to renderSection come from updateChangedFlags(1), not from the
 * second argument.
 */
package app.order.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class SectionRenderLambda implements Function2 {
    public final ArPhotoNavigationCommand owner;
    public final int index;

    @Override
    public final Object invoke(Object object1, Object object2) {
        Composer c = (Composer) object1;
        owner.renderSection(index, ComposeUtils.updateChangedFlags(1), c);
        return Unit.INSTANCE;
    }

    public SectionRenderLambda(ArPhotoNavigationCommand owner, int index, int kind) {
        this.owner = owner;
        this.index = index;
    }
}
