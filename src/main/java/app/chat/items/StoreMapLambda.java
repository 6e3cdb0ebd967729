/*
 * Composable lambda that draws a section through SectionWithHeaderKt.SectionWithHeader, using the
 * stored header, two AnimationSpec values and a nested content lambda.
 */
package app.chat.items;

import composables.AnimationSpec;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import sections.SectionSpec;
import kotlin.Unit;

public final class StoreMapLambda implements Function2 {
    public final SectionSpec.Header mapState;
    public final AnimationSpec onMarkerClick;
    public final AnimationSpec onCameraMove;
    /**
     * The nested composable is passed through to SectionWithHeader without being called here.
     */
    public final Function2 content;

    public StoreMapLambda(SectionSpec.Header header, AnimationSpec animationSpec, AnimationSpec animationSpec2, Function2 function2, int i) {
        this.mapState = header;
        this.onMarkerClick = animationSpec;
        this.onCameraMove = animationSpec2;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The mask always uses the fixed argument 433, never the caller's flags, so every call
        // reports the same state.
        int changed = ComposeUtils.changedMask(433);
        SectionWithHeaderKt.SectionWithHeader(this.mapState, this.onMarkerClick, this.onCameraMove, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
