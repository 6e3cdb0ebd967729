package app.chat.items;

import composables.AnimationSpec;
import textutil.ComposeUtils;
import app.functions3.Function2;
import app.functions2.Composer;
import sections.SectionSpec;
import unit.Unit;

/**
 * Composable lambda for a section with a header and content. The int constructor argument is
 * ignored.
 */
public final class StoreMapLambda implements Function2 {
    public final SectionSpec.Header mapState;
    public final AnimationSpec onMarkerClick;
    public final AnimationSpec onCameraMove;
    public final Function2 content;

    public StoreMapLambda(SectionSpec.Header header, AnimationSpec animationSpec, AnimationSpec animationSpec2, Function2 function2, int i) {
        this.mapState = header;
        this.onMarkerClick = animationSpec;
        this.onCameraMove = animationSpec2;
        this.content = function2;
    }

    @Override // app.functions3.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Uses a fixed mask of 433, not the usual 1.
        int changed = ComposeUtils.changedMask(433);
        SectionWithHeaderKt.SectionWithHeader(this.mapState, this.onMarkerClick, this.onCameraMove, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
