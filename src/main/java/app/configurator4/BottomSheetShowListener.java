/*
 * When a dialog appears, makes a BottomSheetDialog's sheet as tall as its parent, opens it fully
 * expanded and skips the collapsed state. Any other DialogInterface, or a sheet without the
 * design_bottom_sheet view, is left untouched.
 */
package app.configurator4;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import eu.telmetix.shop.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        View view = null;
        final BottomSheetDialog bottomSheetDialog = (dialogInterface instanceof BottomSheetDialog) ? (BottomSheetDialog)dialogInterface : null;
        if (bottomSheetDialog != null) {
            // The Material library's sheet container; findViewById returns null if it is absent,
            // and the null check below then makes the whole listener a no-op.
            view = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        }
        if (view != null) {
            final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the sheet takes the parent's full
            // height.
            layoutParams.height = -1;
            view.setLayoutParams(layoutParams);
            final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
            // 3 is BottomSheetBehavior.STATE_EXPANDED; together with skipCollapsed, the sheet does
            // not stop at the collapsed height when it is dragged down.
            behavior.setState(3);
            behavior.setSkipCollapsed(true);
        }
    }
}
