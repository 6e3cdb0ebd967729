/*
 * View binding for the debug screen's layout. Either inflate builds the view tree and passes its
 * root to bind, which looks up each required child view by id, in declaration order, and hands
 * them all to the private root and public final fields through the constructor. Nothing is looked
 * up again later: callers read the fields directly, and getRoot returns the inflated root. If any
 * required id is absent from the tree, bind throws instead of returning a partly filled binding,
 * so every field of a returned binding is non-null.
 */
package bb0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_debug.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentDebugBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; its FrameLayout type comes from the cast in
     * bind, so a layout whose root is another view type fails there with a ClassCastException.
     */
    private final android.widget.FrameLayout rootView;

    /**
     * Each public field is assigned once in the constructor and never changes, so a binding stays
     * tied to the one view tree it was built from.
     */
    public final android.view.View statusBarSpacer;

    public final android.widget.EditText storeIdInputField;

    public final android.widget.Button btnStoreId;

    public final android.widget.EditText envDropdown;

    public final android.widget.EditText productIdInputField;

    public final android.widget.EditText linkInputField;

    public final android.widget.Button btnShowAdviceArticles;

    public final android.widget.Button btnRenbeBex;

    public final android.widget.Button quincyModuleButton;

    public final android.widget.Button btnGa4TrackingLogs;

    public final android.widget.Button btnServerSideTrackingLogs;

    public final android.widget.Button openOrderMockToolButton;

    public final android.widget.Button videoUploadToolButton;

    public final android.widget.Button selreTecComponentsButton;

    public final android.widget.Button remoteFeaturesSelectorButton;

    public final android.widget.Button clearCacheButton;

    public final android.widget.EditText deviceNameEditText;

    public final android.widget.Button setDeviceNameButton;

    public final android.widget.Button resetDeviceNameButton;

    public final android.widget.FrameLayout viewDebugContainer;

    /**
     * Stores the views without checking them; bind is what guarantees they are non-null, so a
     * caller building a binding directly must pass views from the same tree itself.
     */
    public FragmentDebugBinding(android.widget.FrameLayout rootView, android.view.View statusBarSpacer, android.widget.EditText storeIdInputField, android.widget.Button btnStoreId, android.widget.EditText envDropdown, android.widget.EditText productIdInputField, android.widget.EditText linkInputField, android.widget.Button btnShowAdviceArticles, android.widget.Button btnRenbeBex, android.widget.Button quincyModuleButton, android.widget.Button btnGa4TrackingLogs, android.widget.Button btnServerSideTrackingLogs, android.widget.Button openOrderMockToolButton, android.widget.Button videoUploadToolButton, android.widget.Button selreTecComponentsButton, android.widget.Button remoteFeaturesSelectorButton, android.widget.Button clearCacheButton, android.widget.EditText deviceNameEditText, android.widget.Button setDeviceNameButton, android.widget.Button resetDeviceNameButton, android.widget.FrameLayout viewDebugContainer) {
        this.rootView = rootView;
        this.statusBarSpacer = statusBarSpacer;
        this.storeIdInputField = storeIdInputField;
        this.btnStoreId = btnStoreId;
        this.envDropdown = envDropdown;
        this.productIdInputField = productIdInputField;
        this.linkInputField = linkInputField;
        this.btnShowAdviceArticles = btnShowAdviceArticles;
        this.btnRenbeBex = btnRenbeBex;
        this.quincyModuleButton = quincyModuleButton;
        this.btnGa4TrackingLogs = btnGa4TrackingLogs;
        this.btnServerSideTrackingLogs = btnServerSideTrackingLogs;
        this.openOrderMockToolButton = openOrderMockToolButton;
        this.videoUploadToolButton = videoUploadToolButton;
        this.selreTecComponentsButton = selreTecComponentsButton;
        this.remoteFeaturesSelectorButton = remoteFeaturesSelectorButton;
        this.clearCacheButton = clearCacheButton;
        this.deviceNameEditText = deviceNameEditText;
        this.setDeviceNameButton = setDeviceNameButton;
        this.resetDeviceNameButton = resetDeviceNameButton;
        this.viewDebugContainer = viewDebugContainer;
    }

    /**
     * Returns the same view that bind received, which is the inflated layout root and not the
     * parent it may have been added to.
     */
    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root gets no layout params from a container
     * and must be added to one by the caller.
     */
    public static FragmentDebugBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDebugBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, because LayoutInflater.inflate returns the
        // parent rather than the layout root when it attaches, and bind must receive the layout
        // root to find its children.
        View root = inflater.inflate(R.layout.fragment_debug, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException after the inflation already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed order and stop at the first missing view, so only that one id is
     * reported even if several are absent.
     */
    public static FragmentDebugBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id that
        // failed.
        int id;
        // Any break leaves this block and skips the return at its end, jumping straight to the
        // error path below; finding all twenty children is the only way to return normally.
        missingId: {
            id = R.id.status_bar_spacer;
            // ViewBindings.findChildViewById searches inside rootView's children and yields null
            // when no view carries the id, which is what each check tests.
            android.view.View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
            if (statusBarSpacer == null) {
                break missingId;
            }

            id = R.id.store_id_input_field;
            android.widget.EditText storeIdInputField = ViewBindings.findChildViewById(rootView, id);
            if (storeIdInputField == null) {
                break missingId;
            }

            id = R.id.btn_store_id;
            android.widget.Button btnStoreId = ViewBindings.findChildViewById(rootView, id);
            if (btnStoreId == null) {
                break missingId;
            }

            // Example: if env_dropdown is absent, the three lookups above succeed, id is set to
            // R.id.env_dropdown, this lookup returns null, and the thrown message names that
            // resource.
            id = R.id.env_dropdown;
            android.widget.EditText envDropdown = ViewBindings.findChildViewById(rootView, id);
            if (envDropdown == null) {
                break missingId;
            }

            id = R.id.product_id_input_field;
            android.widget.EditText productIdInputField = ViewBindings.findChildViewById(rootView, id);
            if (productIdInputField == null) {
                break missingId;
            }

            id = R.id.link_input_field;
            android.widget.EditText linkInputField = ViewBindings.findChildViewById(rootView, id);
            if (linkInputField == null) {
                break missingId;
            }

            id = R.id.btn_show_advice_articles;
            android.widget.Button btnShowAdviceArticles = ViewBindings.findChildViewById(rootView, id);
            if (btnShowAdviceArticles == null) {
                break missingId;
            }

            id = R.id.btn_renbe_bex;
            android.widget.Button btnRenbeBex = ViewBindings.findChildViewById(rootView, id);
            if (btnRenbeBex == null) {
                break missingId;
            }

            id = R.id.quincy_module_button;
            android.widget.Button quincyModuleButton = ViewBindings.findChildViewById(rootView, id);
            if (quincyModuleButton == null) {
                break missingId;
            }

            id = R.id.btn_ga4_tracking_logs;
            android.widget.Button btnGa4TrackingLogs = ViewBindings.findChildViewById(rootView, id);
            if (btnGa4TrackingLogs == null) {
                break missingId;
            }

            id = R.id.btn_server_side_tracking_logs;
            android.widget.Button btnServerSideTrackingLogs = ViewBindings.findChildViewById(rootView, id);
            if (btnServerSideTrackingLogs == null) {
                break missingId;
            }

            id = R.id.open_order_mock_tool_button;
            android.widget.Button openOrderMockToolButton = ViewBindings.findChildViewById(rootView, id);
            if (openOrderMockToolButton == null) {
                break missingId;
            }

            id = R.id.video_upload_tool_button;
            android.widget.Button videoUploadToolButton = ViewBindings.findChildViewById(rootView, id);
            if (videoUploadToolButton == null) {
                break missingId;
            }

            id = R.id.selre_tec_components_button;
            android.widget.Button selreTecComponentsButton = ViewBindings.findChildViewById(rootView, id);
            if (selreTecComponentsButton == null) {
                break missingId;
            }

            id = R.id.remote_features_selector_button;
            android.widget.Button remoteFeaturesSelectorButton = ViewBindings.findChildViewById(rootView, id);
            if (remoteFeaturesSelectorButton == null) {
                break missingId;
            }

            id = R.id.clear_cache_button;
            android.widget.Button clearCacheButton = ViewBindings.findChildViewById(rootView, id);
            if (clearCacheButton == null) {
                break missingId;
            }

            id = R.id.device_name_edit_text;
            android.widget.EditText deviceNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameEditText == null) {
                break missingId;
            }

            id = R.id.set_device_name_button;
            android.widget.Button setDeviceNameButton = ViewBindings.findChildViewById(rootView, id);
            if (setDeviceNameButton == null) {
                break missingId;
            }

            id = R.id.reset_device_name_button;
            android.widget.Button resetDeviceNameButton = ViewBindings.findChildViewById(rootView, id);
            if (resetDeviceNameButton == null) {
                break missingId;
            }

            // The last lookup is the container FrameLayout; its id is assigned before the lookup
            // like every other one, so a failure here is also reported by name.
            id = R.id.view_debug_container;
            android.widget.FrameLayout viewDebugContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewDebugContainer == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; the cast of rootView itself is the
            // one step not guarded by an id check.
            return new FragmentDebugBinding((android.widget.FrameLayout) rootView, statusBarSpacer, storeIdInputField, btnStoreId, envDropdown, productIdInputField, linkInputField, btnShowAdviceArticles, btnRenbeBex, quincyModuleButton, btnGa4TrackingLogs, btnServerSideTrackingLogs, openOrderMockToolButton, videoUploadToolButton, selreTecComponentsButton, remoteFeaturesSelectorButton, clearCacheButton, deviceNameEditText, setDeviceNameButton, resetDeviceNameButton, viewDebugContainer);
        }
        // Resolves the failing id to its resource name for a readable message;
        // getResources().getResourceName throws Resources.NotFoundException instead if the id has
        // no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfaces a layout that lacks a required view as a NullPointerException at bind time,
        // rather than as a null field dereference later when the screen uses it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
