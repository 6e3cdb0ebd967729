/*
 * Binds an item whose layout is one TextContent view. bind casts the root and stores it in both
 * fields, and getRoot returns that view.
 */
package app.binding3;

import android.view.View;

import eu.telmetix.shop.search.filter.content.TextContent;

import androidx.viewbinding.ViewBinding;

public final class TextContentBinding  implements ViewBinding {

    public final TextContent firstContent;
    public final TextContent secondContent;

    public TextContentBinding(TextContent firstContent, TextContent secondContent) {
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    /**
     * The item's layout is the content view itself, so both fields hold the root.
     */
    public static TextContentBinding bind(View rootView) {
        // A null view throws with the parameter name; a view of another type fails on the cast
        // with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextContent secondContent = (TextContent) rootView;
        return new TextContentBinding((TextContent) rootView, secondContent);
    }

    @Override
    public final View getRoot() {
        return firstContent;
    }
}
