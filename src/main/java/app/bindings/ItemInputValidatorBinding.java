package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_input_validator.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemInputValidatorBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.compose.ui.platform.ComposeView continueShoppingButton;

    public final eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLink postCodeNotice;

    public final android.view.View successInfo;

    public final com.google.android.material.textfield.TextInputLayout textInputLayout;

    public final androidx.compose.ui.platform.ComposeView validateButton;

    public ItemInputValidatorBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.compose.ui.platform.ComposeView continueShoppingButton, eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLink postCodeNotice, android.view.View successInfo, com.google.android.material.textfield.TextInputLayout textInputLayout, androidx.compose.ui.platform.ComposeView validateButton) {
        this.rootView = rootView;
        this.continueShoppingButton = continueShoppingButton;
        this.postCodeNotice = postCodeNotice;
        this.successInfo = successInfo;
        this.textInputLayout = textInputLayout;
        this.validateButton = validateButton;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemInputValidatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInputValidatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_input_validator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInputValidatorBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.continue_shopping_button;
            androidx.compose.ui.platform.ComposeView continueShoppingButton = ViewBindings.findChildViewById(rootView, id);
            if (continueShoppingButton == null) {
                break missingId;
            }

            id = R.id.post_code_notice;
            eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLink postCodeNotice = ViewBindings.findChildViewById(rootView, id);
            if (postCodeNotice == null) {
                break missingId;
            }

            id = R.id.success_info;
            android.view.View successInfo = ViewBindings.findChildViewById(rootView, id);
            if (successInfo == null) {
                break missingId;
            }

            id = R.id.text_input_layout;
            com.google.android.material.textfield.TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.validate_button;
            androidx.compose.ui.platform.ComposeView validateButton = ViewBindings.findChildViewById(rootView, id);
            if (validateButton == null) {
                break missingId;
            }

            return new ItemInputValidatorBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, continueShoppingButton, postCodeNotice, successInfo, textInputLayout, validateButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
