/*
 * Finds the NavController that owns a fragment or an activity, and injects an activity's
 * dependencies through the application's injector. For a fragment, the lookup walks up the parent
 * chain and checks each level for a NavHostFragment. If none is found, it falls back to the
 * fragment's own view and then, for a DialogFragment, to its dialog window's decor view, handing
 * either view to x0_2.b. If there is no view at all, it throws IllegalStateException. The inject
 * method requires the Application to implement AndroidInjectorProvider.
 */
package nav;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import dagger.android.AndroidInjector;

import androidx.appcompat.app.AppCompatActivity;

import androidx.navigation.NavController;
import p6.x0_2;
import kotlin.jvm.internal.Intrinsics;

public final class NavControllerLookup {
    public static final NavController findNavController(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // At each level, the fragment itself is checked before its manager's primary navigation
        // fragment, and the first match wins, so the nearest host is used. The walk stops once
        // getParentFragment returns null.
        for (Fragment currentFragment = fragment; currentFragment != null; currentFragment = currentFragment.getParentFragment()) {
            if (currentFragment instanceof NavHostFragment) {
                return ((NavHostFragment) currentFragment).getNavController();
            }
            // the parent manager's primary navigation fragment
            Fragment primaryFragment = currentFragment.getParentFragmentManager().getPrimaryNavigationFragment();
            if (primaryFragment instanceof NavHostFragment) {
                return ((NavHostFragment) primaryFragment).getNavController();
            }
        }
        // This is reached only when no ancestor is a host, so the view is handed to x0_2.b
        // instead.
        View view = fragment.getView();
        if (view != null) {
            return x0_2.b(view);
        }
        // A dialog fragment draws in its own window, so when getView is null the dialog's decor
        // view is tried; a null dialog or window leaves decorView null.
        DialogFragment dialogFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
        View decorView = null;
        if (dialogFragment != null) {
            Dialog dialog = dialogFragment.getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    decorView = window.getDecorView();
                }
            }
        }
        // With no view to search from, the lookup fails loudly instead of returning null.
        if (decorView == null) {
            throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
        }
        return x0_2.b(decorView);
    }

    /** The fragment's controller, as [findNavController] finds it (my information's name). */
    public static NavController find(Fragment fragment) {
        return findNavController(fragment);
    }

    /** The activity's graph's controller, from its host fragment (the discounts screen's way to the login). */
    public static NavController find(androidx.fragment.app.FragmentActivity activity) {
        // This requires the activity's layout to hold a NavHostFragment under the id
        // nav_host_fragment.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(eu.telmetix.shop.R.id.nav_host_fragment)).getNavController();
    }

    public static void inject(AppCompatActivity activity) {
        Application application = activity.getApplication();
        // Checking before the cast gives a message that names both classes, instead of a bare
        // ClassCastException.
        if (!(application instanceof AndroidInjectorProvider)) {
            throw new RuntimeException(application.getClass().getCanonicalName()
                    + " does not implement " + AndroidInjectorProvider.class.getCanonicalName());
        }
        AndroidInjectorProvider provider = (AndroidInjectorProvider) application;
        AndroidInjector<Object> androidInjector = provider.androidInjector();
        // A null injector is reported with the provider's class name here, before inject would be
        // called on it.
        dagger.internal.Preconditions.checkNotNull(androidInjector, "%s.androidInjector() returned null", provider.getClass());
        androidInjector.inject(activity);
    }
}
