/*
 * Reads and writes a View's alpha through the transition-alpha methods while they are present, and
 * falls back to plain alpha once a NoSuchMethodError shows they are missing. It also overwrites
 * bits of View's private mViewFlags through reflection. The state is static and shared by every
 * instance: alphaSupported can only go from true to false, and the reflected field is looked up at
 * most once.
 */
package app.view2;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;

public class ViewUtils {
    /**
     * Starts true and becomes false at the first NoSuchMethodError from either alpha method;
     * nothing sets it back, so every later call goes straight to the plain alpha methods.
     */
    public static boolean alphaSupported = true;

    @SuppressLint("NewApi")
    public float getAlpha(View view){
        if(alphaSupported){
            try{
                // On a platform without the transition-alpha method this throws NoSuchMethodError,
                // which is caught below and falls through to getAlpha.
                return TransitionAlphaHelper.getTransitionAlpha(view);
            } catch (NoSuchMethodError error){
                alphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    @SuppressLint("NewApi")
    public void setAlpha(View view, float alpha) {
        if(alphaSupported){
            try{
                TransitionAlphaHelper.setTransitionAlpha(view, alpha);
                // Returning here keeps the plain alpha untouched when the transition alpha was
                // set.
                return;
            } catch (NoSuchMethodError error){
                alphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    /**
     * Stays null if the lookup failed, and then setViewFlags silently does nothing.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first attempt whether or not it worked, so a missing field is not looked up
     * again.
     */
    public static boolean viewFlagsFieldFetched;

    @SuppressLint("SoonBlockedPrivateApi")
    public void setViewFlags(View view, int viewFlags) {
        if (!viewFlagsFieldFetched) {
            try {
                // The field is private to View, so it is made accessible before it is read or
                // written.
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int v = viewFlagsField.getInt(view);
                // Clear the visibility bits (0xC) and apply the given flags
                int v2 = (v & ~0xC) | viewFlags;
                // Worked example: current flags 0x1C with viewFlags 0x8 give (0x1C & ~0xC) | 0x8 =
                // 0x18. Any viewFlags bits outside 0xC are OR-ed in as well.
                viewFlagsField.setInt(view, v2);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    /**
     * Direct calls to the transition-alpha methods; a missing method surfaces as NoSuchMethodError
     * in the ViewUtils caller, which catches it.
     */
    public static final class TransitionAlphaHelper {
        public static float getTransitionAlpha(View view) {
            return view.getTransitionAlpha();
        }

        public static void setTransitionAlpha(View view, float alpha) {
            view.setTransitionAlpha(alpha);
        }
    }
}
