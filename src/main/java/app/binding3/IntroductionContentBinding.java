/*
 * Binds an item whose layout is a single IntroductionContent view. bind casts the given root to
 * that type and stores it in both fields, and getRoot returns it.
 */
package app.binding3;

import android.view.View;

import eu.telmetix.shop.search.filter.content.IntroductionContent;

import androidx.viewbinding.ViewBinding;

public final class IntroductionContentBinding  implements ViewBinding {
    public final IntroductionContent firstContent;
    public final IntroductionContent secondContent;

    public IntroductionContentBinding(IntroductionContent firstContent,
                                      IntroductionContent secondContent) {
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    /**
     * The item's layout is the content view itself, so both fields hold the root.
     */
    public static IntroductionContentBinding bind(View rootView) {
        // A null view fails fast with the parameter name in the message. A view of any other type
        // fails on the cast with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        IntroductionContent secondContent = (IntroductionContent) rootView;
        return new IntroductionContentBinding((IntroductionContent) rootView, secondContent);
    }

    @Override
    public final View getRoot() {
        return firstContent;
    }
}
