package app.binding3;

import android.view.View;

import eu.telmetix.shop.search.filter.content.IntroductionContent;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two IntroductionContent views. The first is reported as the root.
 */
public final class IntroductionContentBinding  implements ViewBinding {
    public final IntroductionContent firstContent;
    public final IntroductionContent secondContent;

    public IntroductionContentBinding(IntroductionContent firstContent,
                                      IntroductionContent secondContent) {
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    @Override
    public final View getRoot() {
        // Only the first content view counts as the root. The second is reachable only through its
        // field.
        return firstContent;
    }
}
