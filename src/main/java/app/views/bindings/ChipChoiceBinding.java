/*
 * Holds a ChipChoiceGroupView root and a ChipGroup, both passed in by the caller since the class
 * has no inflate or bind method; getRoot returns the choice group view.
 */
package app.views.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

import eu.telmetix.designsystem.components.chip.ChipChoiceGroupView;

public final class ChipChoiceBinding implements ViewBinding {
    public final ChipChoiceGroupView choiceGroup;
    public final ChipGroup chipGroup;

    public ChipChoiceBinding(ChipChoiceGroupView choiceGroup, ChipGroup chipGroup) {
        this.choiceGroup = choiceGroup;
        this.chipGroup = chipGroup;
    }

    @Override
    public final View getRoot() {
        return this.choiceGroup;
    }
}
