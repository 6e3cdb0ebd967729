/*
 * Binds an item whose layout is a single TextAndImageContent view. bind casts the given root to
 * that type and stores it in both fields, and getRoot returns it.
 */
package app.binding3;

import android.view.View;

import eu.telmetix.shop.search.filter.content.TextAndImageContent;

import androidx.viewbinding.ViewBinding;

public final class TextAndImageContentBinding  implements ViewBinding {

    public final TextAndImageContent firstContent;
    public final TextAndImageContent secondContent;

    public TextAndImageContentBinding(TextAndImageContent firstContent,
                                      TextAndImageContent secondContent) {
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    /**
     * The item's layout is the content view itself, so both fields hold the root.
     */
    public static TextAndImageContentBinding bind(View rootView) {
        // A null view fails fast with the parameter name in the message. A view of any other type
        // fails on the cast with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextAndImageContent secondContent = (TextAndImageContent) rootView;
        return new TextAndImageContentBinding((TextAndImageContent) rootView, secondContent);
    }

    @Override
    public final View getRoot() {
        return firstContent;
    }
}
