/*
 * Fills a TextView with HTML content, styles it, makes its links report to a callback and strips
 * trailing newlines. invoke parses the HTML and sets the text, color, size, font and a link
 * movement method. It then swaps each URLSpan on a spannable form of the text for a UrlClickSpan
 * that carries the same URL and onLink. Last, it scans back from the end and keeps the prefix that
 * ends at the last character that is not a newline.
 */
package app.garvodex;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import app.color.FontLoader;
import app.ui.confetti.UrlClickSpan;
import com.google.android.gms.internal.ads.ki3;
import eu.telmetix.shop.R;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlTextBinder implements Function1 {
	public final String html;
	public final Context context;
	/**
	 * Receives the clicked link through each UrlClickSpan built in invoke.
	 */
	public final Function1 onLink;

	public HtmlTextBinder(final String html, final Context context, final Function1 onLink) {
		this.html = html;
		this.context = context;
		this.onLink = onLink;
	}

	@Override
	public final Object invoke(Object view) {
		TextView textView = (TextView) view;
		Intrinsics.checkNotNullParameter(textView, "textView");
		// Flag 0 selects the legacy HTML conversion mode.
		Spanned spanned = Html.fromHtml(this.html, 0);
		Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
		textView.setText(spanned);
		textView.setTextColor(ki3.e(textView, R.attr.colorTypographyDefault));
		// setTextSize(float) with no unit argument takes the value in scaled pixels (sp).
		textView.setTextSize(13.0f);
		// Style 0 is Typeface.NORMAL, so the loaded font is used without bold or italic.
		textView.setTypeface(Typeface.create(FontLoader.load(this.context, R.font.opensans), 0));
		// Without LinkMovementMethod, clickable spans in a TextView do not respond to taps.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		CharSequence text = textView.getText();
		Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
		SpannableString spannable = SpannableString.valueOf(text);
		URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
		Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
		// route link clicks to the callback instead of the default handler
		for (URLSpan span : spans) {
			// Start and end are read before removal, because a removed span no longer has a
			// position; the replacement covers the same range.
			int spanStart = spannable.getSpanStart(span);
			int spanEnd = spannable.getSpanEnd(span);
			spannable.removeSpan(span);
			spannable.setSpan(new UrlClickSpan(span.getURL(), this.onLink), spanStart, spanEnd, 0);
		}
		CharSequence current = textView.getText();
		Intrinsics.checkNotNullExpressionValue(current, "getText(...)");
		// drop trailing line breaks left by the HTML conversion
		int length = current.length();
		// The loop decrements first, so the first index checked is length - 1. For "Hi" followed
		// by two newlines (length 4), it checks indices 3 and 2, stops at 'i' at index 1 and keeps
		// subSequence(0, 2), which is "Hi".
		do {
			length--;
			if (length >= 0) {
				char[] newline = {'\n'};
				char last = current.charAt(length);
				if (!ArraysKt.contains(newline, last)) {
					// Adding 1 to length keeps the last non-newline character in the prefix.
					CharSequence trimmed = current.subSequence(0, length + 1);
					textView.setText(trimmed);
					return Unit.INSTANCE;
				}
			} else {
				// Reached when the text is empty or every character is a newline: length falls to
				// -1 and the view is cleared.
				current = "";
				textView.setText(current);
				return Unit.INSTANCE;
			}
		} while (length >= 0);
		return Unit.INSTANCE;
	}
}
