/*
 * Calls FeedbackContent again with every stored field, in the shape of a two-argument callback. v
 * casts its first argument to n1.j_2 and checks that the second is a non-null Integer, but it
 * never uses that number and always passes updateChangedFlags(1769473) as the flags.
 */
package app.jalrevia;


import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FeedbackContentLambda implements oj1.p_2 {
    public final String title;
    public final String description;
    public final String imageUrl;
    public final String linkText;
    public final oj1.l_2 onLinkClick;
    public final oj1.a_2 onThumbsUp;
    public final oj1.a_2 onThumbsDown;
    public final androidx.compose.ui.e_2 modifier;
    public final boolean showFeedback;
    public final String linkUrl;

    public FeedbackContentLambda(String title, String description, String imageUrl, String linkText,
            oj1.l_2 onLinkClick, oj1.a_2 onThumbsUp, oj1.a_2 onThumbsDown, androidx.compose.ui.e_2 modifier,
            boolean showFeedback, String linkUrl, int i) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.linkText = linkText;
        this.onLinkClick = onLinkClick;
        this.onThumbsUp = onThumbsUp;
        this.onThumbsDown = onThumbsDown;
        this.modifier = modifier;
        this.showFeedback = showFeedback;
        this.linkUrl = linkUrl;
    }

    @Override
    public final Object v(Object o, Object o1) {
        n1.j_2 composer = (n1.j_2) o;
        ((Integer) o1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1769473);
        // The argument order must match FeedbackContent's parameters, with showFeedback and
        // linkUrl after the modifier. Swapping two of the String fields here would still compile
        // and would give no error.
        FeedbackContentKt.FeedbackContent(title, description, imageUrl, linkText, onLinkClick, onThumbsUp,
                onThumbsDown, modifier, showFeedback, linkUrl, composer, changed);
        return Unit.INSTANCE;
    }
}
