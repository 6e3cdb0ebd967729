package nav;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.r_2;
import androidx.navigation.fragment.NavHostFragment;

import dagger.android.AndroidInjector;

import n.c_2;

import p6.a0_2;
import p6.x0_2;

import pj1.k_2;

/**
 * Helpers that resolve a navigation controller for a fragment and inject an activity through the
 * application's injector.
 */
public final class NavControllerLookup {
    /**
     * Walks up the fragment hierarchy first, so a fragment nested under a NavHostFragment uses
     * that host's controller; only when no host is found does it fall back to the fragment's own
     * view, then a dialog's decor view.
     */
    public static final a0_2 findNavController(Fragment fragment) {
        k_2.h(fragment, "<this>");
        for (Fragment currentFragment = fragment; currentFragment != null; currentFragment = currentFragment.getParentFragment()) {
            if (currentFragment instanceof NavHostFragment) {
                return ((NavHostFragment) currentFragment).l();
            }
            // the parent manager's primary navigation fragment
            Fragment primaryFragment = currentFragment.getParentFragmentManager().A;
            // A sibling host registered as the parent manager's primary navigation fragment also
            // counts, so a fragment outside the host's subtree can still find it.
            if (primaryFragment instanceof NavHostFragment) {
                return ((NavHostFragment) primaryFragment).l();
            }
        }
        // Checked only after the whole parent chain is exhausted; a fragment with no view and no
        // dialog window ends in the exception below.
        View view = fragment.getView();
        if (view != null) {
            return x0_2.b(view);
        }
        // A dialog fragment's content lives in the dialog window, not in getView, so its decor
        // view is the last place to look.
        DialogFragment dialogFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
        View decorView = null;
        if (dialogFragment != null) {
            Dialog dialog = dialogFragment.l;
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    decorView = window.getDecorView();
                }
            }
        }
        if (decorView == null) {
            throw new IllegalStateException(r_2.b(fragment, "Fragment ", " does not have a NavController set"));
        }
        return x0_2.b(decorView);
    }

    /**
     * The application must implement AndroidInjectorProvider, otherwise this fails with a
     * RuntimeException naming both classes.
     */
    public static void inject(c_2 activity) {
        Application application = activity.getApplication();
        if (!(application instanceof AndroidInjectorProvider)) {
            throw new RuntimeException(android.support.v4.media.session.a_2.b(application.getClass().getCanonicalName(),
                    " does not implement ", AndroidInjectorProvider.class.getCanonicalName()));
        }
        AndroidInjectorProvider provider = (AndroidInjectorProvider) application;
        AndroidInjector<Object> androidInjector = provider.androidInjector();
        // A provider that returns no injector is reported with its class name before any injection
        // is attempted.
        o.a_2.a(androidInjector, "%s.androidInjector() returned null", provider.getClass());
        androidInjector.inject(activity);
    }
}
