/*
 * Holds two unrelated one-argument functions, selected by kind. Kind 0 creates a
 * PostalCodeCheckEntryView for a Context, sized to fill the parent's width and wrap its content
 * height. Any other kind tests a KeyEvent's key code.
 */
package app.home2;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckEntryView;

public final class PostalEntryLambda implements oj1.l_2 {
    public final int kind;

    public PostalEntryLambda(int n) {
        this.kind = n;
    }

    @Override
    public final Object j(Object object) {
        switch (this.kind) {
            default: {
                KeyEvent keyEvent = (KeyEvent)object;
                // 66 is the enter key
                if (keyEvent.getKeyCode() == 66) return true;
                // Only the key code is compared, not the action, so both the down and up events of
                // that key return true.
                return false;
            }
            case 0: 
        }
        Context context = (Context)object;
        object = new PostalCodeCheckEntryView(context, null, 6);
        // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT for width and WRAP_CONTENT for height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
        ((View)object).setLayoutParams(layoutParams);
        return object;
    }
}
