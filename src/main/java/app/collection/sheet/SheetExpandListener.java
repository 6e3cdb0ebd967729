/*
 * When the dialog is shown, looks up the design_bottom_sheet view in the sheet and, if it exists,
 * passes 0 to its BottomSheetBehavior.
 */
package app.collection.sheet;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import eu.telmetix.shop.R;

public final class SheetExpandListener implements DialogInterface.OnShowListener {
    public final com.google.android.material.bottomsheet.b_2 sheet;

    public SheetExpandListener(com.google.android.material.bottomsheet.b_2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        final View sheetView = sheet.findViewById(R.id.design_bottom_sheet);
        // If the sheet has no such view, showing the dialog leaves the behavior untouched.
        if (sheetView != null) {
            final BottomSheetBehavior behavior = BottomSheetBehavior.B(sheetView);
            behavior.J(0);
        }
    }
}
