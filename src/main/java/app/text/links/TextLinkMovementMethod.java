/*
 * Below API 35, maps down and up touches to layout coordinates and hands them to link handling
 * only when they land on a line's text. Touches outside the text clear the selection and fall back
 * to plain Touch handling. Other actions, and any touch on newer platforms, go straight to
 * LinkMovementMethod.
 */
package app.text.links;

import android.os.Build;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A {@link LinkMovementMethod} that, below API 35, clears the selection and skips link handling
 * for touches that fall outside the laid-out text lines.
 */
public final class TextLinkMovementMethod extends LinkMovementMethod {

    public static TextLinkMovementMethod instance;

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Subtracting padding and adding scroll turns view coordinates into layout
                // coordinates. For example, a touch at y 120 with top padding 20 and scroll 40
                // gives y 140.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();

                // Points above the first line or below the layout height skip the line lookup and
                // go to the fallback below.
                if (y >= 0 && y <= layout.getHeight()) {
                    int line = layout.getLineForVertical(y);

                    if (x >= layout.getLineLeft(line) && x <= layout.getLineRight(line)) {
                        return super.onTouchEvent(widget, buffer, event);
                    }
                }

                Selection.removeSelection(buffer);
                return Touch.onTouchEvent(widget, buffer, event);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
