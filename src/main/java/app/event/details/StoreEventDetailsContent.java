/*
 * Recompose callback shared by two composables, with classId choosing which one v replays. Tag 0
 * runs ArPhotoViewAction.Content with a block state, and tag 1 runs ItemView for a section item
 * with a modifier. content and data are typed Object and cast back in v by tag, so each
 * constructor fixes both the tag and the runtime types that its branch expects.
 */
package app.event.details;

import components.ItemViewKt;
import eu.telmetix.shop.selretec.presentation.bottomsheet.stores.eventdetails.ArPhotoViewAction;
import oj1.p_2;
import viewstate.ViewState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StoreEventDetailsContent implements p_2 {
    // Selects which of the two merged bodies runs in v.
    public final int classId;
    public final Object content;
    public final oj1.l_2 callback;
    public final Object data;
    public final int changed;

    /**
     * Tag 0: the screen is stored as content and the block state as data. A mismatch would only
     * show up as a ClassCastException in v.
     */
    public StoreEventDetailsContent(ArPhotoViewAction content, StoreEventDetailsBlockState data, oj1.l_2 callback, int changed) {
        this.classId = 0;
        this.content = content;
        this.data = data;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Tag 1: the section item is stored as content and the modifier as data. In the argument list
     * the callback comes before the modifier, the reverse of the other constructor.
     */
    public StoreEventDetailsContent(ViewState.Section.Item content, oj1.l_2 callback, androidx.compose.ui.e_2 data, int changed) {
        this.classId = 1;
        this.content = content;
        this.callback = callback;
        this.data = data;
        this.changed = changed;
    }

    @Override
    public final Object v(Object o, Object o2) {
        // Every tag other than 0 falls into default. The constructors set only 0 and 1, so each
        // instance runs exactly one branch.
        switch (classId) {
            case 0:
                {
                    ArPhotoViewAction screen = (ArPhotoViewAction) content;
                    StoreEventDetailsBlockState block = (StoreEventDetailsBlockState) data;
                    n1.j_2 $composer = (n1.j_2) o;
                    ((Integer) o2).intValue();
                    // Bit 0 of the captured flags is set before updateChangedFlags; for example, 4
                    // becomes 5.
                    final int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    screen.Content(block, callback, $composer, changed1);
                    // The callback result carries no value; Unit.INSTANCE is returned whatever the body
                    // does.
                    return Unit.INSTANCE;
                }
            default:
                {
                    ViewState.Section.Item item = (ViewState.Section.Item) content;
                    androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) data;
                    n1.j_2 $composer = (n1.j_2) o;
                    ((Integer) o2).getClass();
                    // This is the same flag handling as the tag 0 branch, so both composables are
                    // replayed with the force bit set.
                    final int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ItemViewKt.ItemView(item, callback, modifier, $composer, changed1);
                    return Unit.INSTANCE;
                }
        }
    }
}
