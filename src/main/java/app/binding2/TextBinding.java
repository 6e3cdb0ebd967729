/*
 * Pairs an AppCompatTextView with the ConstraintLayout around it; getRoot returns the layout,
 * while the text view is reached through the text field.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView text;

    public TextBinding(final ConstraintLayout constraintLayout, final AppCompatTextView appCompatTextView) {
        rootLayout = constraintLayout;
        text = appCompatTextView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    
}
