/*
 * Holds the views of a notice layout exactly as its caller passes them. It neither inflates nor
 * looks anything up, so every field is whatever the constructor received, null included.
 */
package bindings;

import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.components.buttons.closebutton.CloseButton;
import eu.telmetix.designsystem.components.links.link.Link;

/**
 * View binding of res/layout/merge_notice_with_link.xml, as Android's build generates it from the layout: one
 * field per view with an id.
 */
public final class NoticeWithLinkBinding implements ViewBinding {
    private final View rootView;

    public final CloseButton viewNoticeCloseButton;

    public final ImageView icon;

    public final Link viewNoticeLink;

    public final AppCompatTextView mainText;

    public final AppCompatTextView secondaryText;

    /**
     * mainText and secondaryText share a type, so the order of the last two arguments is the only
     * thing telling them apart.
     */
    public NoticeWithLinkBinding(View rootView, CloseButton viewNoticeCloseButton, ImageView icon, Link viewNoticeLink,
            AppCompatTextView mainText, AppCompatTextView secondaryText) {
        this.rootView = rootView;
        this.viewNoticeCloseButton = viewNoticeCloseButton;
        this.icon = icon;
        this.viewNoticeLink = viewNoticeLink;
        this.mainText = mainText;
        this.secondaryText = secondaryText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
