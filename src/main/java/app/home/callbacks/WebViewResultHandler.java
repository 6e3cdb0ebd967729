/*
 * Serves as an RxJava Consumer and as a z_2 result listener over one captured target. In accept,
 * kinds 0 and 1 forward the item to a ProductButtonClickHandler and other kinds go to a
 * WebViewEventHandler. onResult ignores kind and runs a non-null string as JavaScript in the
 * WebView held through a WeakReference in the target's field a.
 */
package app.home.callbacks;

import android.webkit.WebView;

import app.webview.WebViewEventHandler;
import com.google.android.gms.internal.ads.sa2;
import eu.telmetix.shop.webview.presentation.ui.WebViewFragment;
import ip.z_2;
import kotlin.reflect.KProperty;

import java.lang.ref.WeakReference;

public final class WebViewResultHandler implements io.reactivex.rxjava3.functions.Consumer, z_2 {
	public final int kind;
	public final Object target;

	public WebViewResultHandler(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void accept(Object unappliedSequence) {

		int index = kind;

		final Object target = this.target;
		switch (index) {
			case 0:
			case 1:
				((ProductButtonClickHandler) target).invoke(unappliedSequence);
				return;
			default:
				WebViewEventHandler eventHandler = (WebViewEventHandler) target;
				KProperty<Object>[] delegatedPropertiesTest =  WebViewFragment.delegatedProperties;
				eventHandler.invoke(unappliedSequence);
				return;
		}
	}

	@Override
	public final void onResult(Object unappliedSequence) {

		sa2 holder = (sa2) target;
		String str = (String) unappliedSequence;
		if (str != null) {
			WebView webView = (WebView) ((WeakReference) holder.a).get();
			// Nothing happens when the string is null or the reference no longer holds a WebView.
			if (webView != null) {
				webView.evaluateJavascript(str, null);
			}
		}
	}
}
