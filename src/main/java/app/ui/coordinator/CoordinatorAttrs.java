/*
 * Forwards to CoordinatorLayout.saveAttributeDataForStyleable with R.attr.coordinatorLayoutStyle
 * as the default style attribute and 0 as the default style resource.
 */
package app.ui.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import eu.telmetix.shop.R;

public final class CoordinatorAttrs {

    public static void saveAttributeData(CoordinatorLayout instance, Context preloadContext, int[] attrs, AttributeSet attrSet, TypedArray typedArray) {
        instance.saveAttributeDataForStyleable(preloadContext, attrs, attrSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }
}
