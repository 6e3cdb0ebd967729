/*
 * When the dialog is shown, looks up the design_bottom_sheet view inside the held
 * BottomSheetDialog and sets its BottomSheetBehavior to state 3.
 */
package app.ui.lambdas;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import eu.telmetix.shop.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;

    public BottomSheetShowListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface it) {
        View bottomSheet = this.dialog.findViewById(R.id.design_bottom_sheet);
        // If the view is not found, nothing is changed.
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(3);
        }
    }
}
