/*
 * A no-argument factory that looks up the navigation controller for the captured fragment and
 * wraps it in a new WelviVikNavigator, doing a fresh lookup on each call.
 */
package app.welvivik;

import eu.telmetix.shop.debugtool.presentation.videoupload.ui.VideoUploadFragment;

import nav.NavControllerLookup;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class NavControllerProvider implements Function0 {
    public final VideoUploadFragment fragment;

    public NavControllerProvider(VideoUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        NavController findNavController = NavControllerLookup.findNavController(fragment);
        // A null lookup result fails here with an error naming navController, so the navigator is
        // never built around null.
        Intrinsics.checkNotNull(findNavController, "navController");
        return new WelviVikNavigator(findNavController);
    }
}
