package debugtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_dialog_environments.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ViewDialogEnvironmentsBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.CheckBox environmentRadioGroup;

    private ViewDialogEnvironmentsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.CheckBox environmentRadioGroup) {
        this.rootView = rootView;
        this.environmentRadioGroup = environmentRadioGroup;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewDialogEnvironmentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDialogEnvironmentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_dialog_environments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDialogEnvironmentsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.environment_radio_group;
            android.widget.CheckBox environmentRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (environmentRadioGroup == null) {
                break missingId;
            }

            return new ViewDialogEnvironmentsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, environmentRadioGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
