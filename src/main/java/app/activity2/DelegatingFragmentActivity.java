/*
 * Sends a fragment activity's content-view, menu, title and lifecycle calls to an
 * ActivityDelegateImpl when one was created, and to the FragmentActivity implementation otherwise.
 * onCreate makes that choice for each activity. It probes whether the delegate classes can be
 * reached, keeping the result in a static field so later activities skip the probe. It then checks
 * the current theme, and only if both tests pass does it build the holder and delegate before
 * super.onCreate. Every other override tests delegateHolder for null, so each call follows that
 * single decision.
 */
package app.activity2;

import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import delegate.ActivityDelegate;
import delegate.ActivityDelegateImpl;

public abstract class DelegatingFragmentActivity extends FragmentActivity {

    /**
     * Null until the first onCreate runs, then true or false. It is shared by all instances, so
     * the probe runs only while it is still null.
     */
    public static Boolean appCompatChecked;

    /**
     * Null when the activity runs without a delegate, which is the null check that every override
     * below relies on.
     */
    public ActivityDelegateHolder delegateHolder;

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // Exactly one of the delegate or the framework handles the view, never both.
        if (delegateHolder != null) {
            delegateHolder.delegate.addContentView(view, layoutParams);
        } else {
            super.addContentView(view, layoutParams);
        }
    }

    @Override
    public final MenuInflater getMenuInflater() {
        if (delegateHolder != null) {
            return delegateHolder.delegate.getMenuInflater();
        } else {
            return super.getMenuInflater();
        }
    }

    @Override
    public final void invalidateOptionsMenu() {
        if (delegateHolder != null) {
            delegateHolder.delegate.invalidateOptionsMenu();
        } else {
            super.invalidateOptionsMenu();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The framework handles the new configuration first, then the delegate receives the same
        // object.
        super.onConfigurationChanged(newConfig);

        if (delegateHolder != null) {
            delegateHolder.delegate.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Checks once whether the delegate class can be loaded.
        if (appCompatChecked == null) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // Reaching the next line without an exception is what records true.
                ActivityDelegate.SerialExecutor executor = ActivityDelegate.serialExecutor;
                appCompatChecked = true;
            } catch (ClassNotFoundException e) {
                appCompatChecked = false;
            }
        }

        boolean useDelegate = false;
        // The delegate is used only when the theme defines colorPrimary.
        if (appCompatChecked) {
            // getIdentifier returns 0 when the package defines no colorPrimary attribute; the
            // theme is then not queried and useDelegate stays false.
            int id = getResources().getIdentifier("colorPrimary", "attr", getPackageName());
            if (id != 0) {
                TypedArray typedArray = obtainStyledAttributes(new int[] {id});
                // hasValue reports whether the theme sets the attribute at all, and recycle hands
                // the array back once it has been read.
                useDelegate = typedArray.hasValue(0);
                typedArray.recycle();
            }
        }

        if (useDelegate) {
            delegateHolder = new ActivityDelegateHolder();
            ActivityDelegate.SerialExecutor executor = ActivityDelegate.serialExecutor;
            delegateHolder.delegate = new ActivityDelegateImpl(this, null, null, this);
        }

        // Both delegate calls run before super.onCreate, so the delegate is set up before the
        // framework's own creation steps.
        if (delegateHolder != null) {
            delegateHolder.delegate.installViewFactory();
            delegateHolder.delegate.onCreate();
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (delegateHolder != null) {
            delegateHolder.delegate.onDestroy();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (delegateHolder != null) {
            delegateHolder.delegate.onPostCreate();
        }
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        if (delegateHolder != null) {
            delegateHolder.delegate.onPostResume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (delegateHolder != null) {
            delegateHolder.delegate.onStop();
        }
    }

    @Override
    public final void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (delegateHolder != null) {
            // Only the title reaches the delegate; the color argument goes to the framework alone.
            delegateHolder.delegate.setTitle(title);
        }
    }

    @Override
    public final void setContentView(int layoutResId) {
        if (delegateHolder != null) {
            delegateHolder.delegate.setContentView(layoutResId);
        } else {
            super.setContentView(layoutResId);
        }
    }

    /**
     * Unlike the other two setContentView overloads this one is not final, so subclasses may
     * override it.
     */
    @Override
    public void setContentView(View view) {
        if (delegateHolder != null) {
            delegateHolder.delegate.setContentView(view);
        } else {
            super.setContentView(view);
        }
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        if (delegateHolder != null) {
            delegateHolder.delegate.setContentView(view, layoutParams);
        } else {
            super.setContentView(view, layoutParams);
        }
    }
}
