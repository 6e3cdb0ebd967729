/*
 * Binds the debug environments dialog: a LinearLayout root holding a RadioGroup and three
 * RadioButtons, one per environment. inflate builds the tree and hands its root to bind, which
 * resolves all four ids in field order and throws, naming the first one missing.
 * EnvironmentCheckedChangeListener compares the group's checked id with the test and acceptance
 * buttons' ids and treats any other id as PRODUCTION. For that reason the three buttons' ids must
 * stay distinct.
 */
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
    private final android.widget.LinearLayout rootView;

    /**
     * The group whose checked-change callback delivers the checked button's id to the listener.
     */
    public final android.widget.RadioGroup environmentRadioGroup;

    public final android.widget.RadioButton viewTestEnv;

    public final android.widget.RadioButton viewAccEnv;

    /**
     * Its id is never compared by the listener: production is chosen by falling through the other
     * two. A cleared check, which RadioGroup reports as -1, also maps to production.
     */
    public final android.widget.RadioButton viewProdEnv;

    private ViewDialogEnvironmentsBinding(android.widget.LinearLayout rootView, android.widget.RadioGroup environmentRadioGroup, android.widget.RadioButton viewTestEnv, android.widget.RadioButton viewAccEnv, android.widget.RadioButton viewProdEnv) {
        this.rootView = rootView;
        this.environmentRadioGroup = environmentRadioGroup;
        this.viewTestEnv = viewTestEnv;
        this.viewAccEnv = viewAccEnv;
        this.viewProdEnv = viewProdEnv;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ViewDialogEnvironmentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDialogEnvironmentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here; attaching follows only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_dialog_environments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDialogEnvironmentsBinding bind(View rootView) {
        int id;
        missingId: {
            // The group is checked first, then the test, acceptance and production buttons; the
            // first lookup to fail sets the id named in the message.
            id = R.id.environment_radio_group;
            android.widget.RadioGroup environmentRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (environmentRadioGroup == null) {
                break missingId;
            }

            id = R.id.view_test_env;
            android.widget.RadioButton viewTestEnv = ViewBindings.findChildViewById(rootView, id);
            if (viewTestEnv == null) {
                break missingId;
            }

            id = R.id.view_acc_env;
            android.widget.RadioButton viewAccEnv = ViewBindings.findChildViewById(rootView, id);
            if (viewAccEnv == null) {
                break missingId;
            }

            id = R.id.view_prod_env;
            android.widget.RadioButton viewProdEnv = ViewBindings.findChildViewById(rootView, id);
            if (viewProdEnv == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new ViewDialogEnvironmentsBinding((android.widget.LinearLayout) rootView, environmentRadioGroup, viewTestEnv, viewAccEnv, viewProdEnv);
        }
        // Example: if view_acc_env is absent, id is R.id.view_acc_env here and the message names
        // it as package:id/view_acc_env.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
