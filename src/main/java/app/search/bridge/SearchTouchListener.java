/*
 * Hides the soft keyboard through ViewExt.hideKeyboard on every touch event the view receives. It
 * returns false, so the touch is not consumed and the view still gets to handle it.
 */
package app.search.bridge;

import android.view.MotionEvent;
import android.view.View;

import eu.telmetix.shop.presentation.search.SearchFragment;

import kotlin.reflect.KProperty;

import app.ui.confetti.ViewExt;

public final class SearchTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Read for the class initialization of SearchFragment
        KProperty<Object>[] properties = SearchFragment.delegatedProperties;
        ViewExt.hideKeyboard(v);
        return false;
    }
}
