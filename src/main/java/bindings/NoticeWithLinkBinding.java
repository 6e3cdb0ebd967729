package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/merge_notice_with_link.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class NoticeWithLinkBinding implements ViewBinding {
    private final android.view.View rootView;

    public final eu.telmetix.designsystem.components.buttons.closebutton.CloseButton viewNoticeCloseButton;

    public final android.widget.ImageView icon;

    public final eu.telmetix.designsystem.components.links.link.Link viewNoticeLink;

    public final androidx.appcompat.widget.AppCompatTextView mainText;

    public final androidx.appcompat.widget.AppCompatTextView secondaryText;

    public NoticeWithLinkBinding(android.view.View rootView, eu.telmetix.designsystem.components.buttons.closebutton.CloseButton viewNoticeCloseButton, android.widget.ImageView icon, eu.telmetix.designsystem.components.links.link.Link viewNoticeLink, androidx.appcompat.widget.AppCompatTextView mainText, androidx.appcompat.widget.AppCompatTextView secondaryText) {
        this.rootView = rootView;
        this.viewNoticeCloseButton = viewNoticeCloseButton;
        this.icon = icon;
        this.viewNoticeLink = viewNoticeLink;
        this.mainText = mainText;
        this.secondaryText = secondaryText;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static NoticeWithLinkBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.merge_notice_with_link, parent);
        return bind(parent);
    }

    public static NoticeWithLinkBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_notice_close_button;
            eu.telmetix.designsystem.components.buttons.closebutton.CloseButton viewNoticeCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (viewNoticeCloseButton == null) {
                break missingId;
            }

            id = R.id.view_notice_icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.view_notice_link;
            eu.telmetix.designsystem.components.links.link.Link viewNoticeLink = ViewBindings.findChildViewById(rootView, id);
            if (viewNoticeLink == null) {
                break missingId;
            }

            id = R.id.view_notice_main_text;
            androidx.appcompat.widget.AppCompatTextView mainText = ViewBindings.findChildViewById(rootView, id);
            if (mainText == null) {
                break missingId;
            }

            id = R.id.view_notice_secondary_text;
            androidx.appcompat.widget.AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            return new NoticeWithLinkBinding(rootView, viewNoticeCloseButton, icon, viewNoticeLink, mainText, secondaryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
