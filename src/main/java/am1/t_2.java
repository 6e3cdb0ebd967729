package am1;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * am1.t_2 is Dagger-Android's AndroidSupportInjection under its short member name: b(fragment)
 * injects the fragment's members through the injector of its activity or application.
 */
public final class t_2 {
    private t_2() {
    }

    public static void b(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }
}
