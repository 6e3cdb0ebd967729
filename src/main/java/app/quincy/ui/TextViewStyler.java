/*
 * Configures a TextView with the stored text after stripping every trailing newline. It then
 * applies the colorTypographyDefault attribute colour, a 13 sp size and the opensans font resource
 * loaded through the stored context.
 */
package app.quincy.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import app.color.Fonts;
import app.functional.ArrayUtils;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.internal.ads.ki3;

import eu.telmetix.shop.R;

import kotlin.jvm.internal.Intrinsics;

import widget.TextViewHelper;

import kotlin.Unit;

public final class TextViewStyler implements Function1 {
    public final String text;
    public final Context context;

    public TextViewStyler(Context context, String text) {
        this.text = text;
        this.context = context;
    }

    @Override public final Object invoke(Object o) {
        TextView p1 = (TextView) o;
        Intrinsics.checkNotNullParameter(p1, "textView");
        char[] cs = new char[] {'\n'};
        String text = this.text;
        Intrinsics.checkNotNullParameter(text, "<this>");
        // The scan runs backwards from the last index; empty text gives -1, skips the loop and
        // ends as "".
        int length = text.length() - 1;
        CharSequence charSequence;
        // strip trailing line breaks
        trim: {
            if(length >= 0) {
                while(true) {
                    int i = length - 1;
                    // Stops at the first character from the end that is not '\n' and keeps
                    // everything up to it; for example, "ab\n\n" stops at index 1 and yields "ab".
                    if(!ArrayUtils.contains(cs, text.charAt(length))) {
                        charSequence = text.subSequence(0, length + 1);
                        break trim;
                    }
                    // Reached only when every character is '\n', in which case the text becomes
                    // empty. Only '\n' is in the set, so a trailing '\r' is kept.
                    if(i < 0) {
                        break;
                    }
                    length = i;
                }
            }
            charSequence = "";
        }
        TextViewHelper.setText(p1, charSequence.toString());
        p1.setTextColor(ki3.e(p1, R.attr.colorTypographyDefault));
        p1.setTextSize(13.0F);
        // Style 0 is Typeface.NORMAL.
        p1.setTypeface(Typeface.create(Fonts.getFont(context, R.font.opensans), 0));
        return Unit.INSTANCE;
    }
}
