/*
 * Opens a search screen for an AR television alternative. run builds a title from the screen
 * diagonal and a search deep link from the slug, then starts MainActivity with that link from the
 * fragment held by the presenter's tvSizeStore. The fragment must be attached, because
 * requireActivity throws IllegalStateException otherwise.
 */
package app.adapters2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import eu.telmetix.shop.augmentedreality.TelevisionAlternative;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import eu.telmetix.shop.presentation.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ArSearchIntentRunnable implements di1.a_2 {
    public final TelevisionAlternative.GenericTelevisionAlternative state;
    public final ARSessionPresenter presenter;

    public ArSearchIntentRunnable(TelevisionAlternative.GenericTelevisionAlternative genericTelevisionAlternative, ARSessionPresenter aRSessionPresenter) {
        this.state = genericTelevisionAlternative;
        this.presenter = aRSessionPresenter;
    }

    @Override
    public final void run() {
        TelevisionAlternative.GenericTelevisionAlternative genericTelevisionAlternative = this.state;
        String str = genericTelevisionAlternative.slug;
        // Screen size followed by an inch mark, e.g. 55"
        String str2 = n1.c2_2.b(new StringBuilder(), genericTelevisionAlternative.screenDiagonalSize2.inches, '"');
        ArSessionFragmentHolder arSessionFragmentHolder = this.presenter.tvSizeStore;
        Intrinsics.checkNotNullParameter(str, "basePath");
        Intrinsics.checkNotNullParameter(str2, "title");
        Fragment fragment = arSessionFragmentHolder.fragment;
        // The application context is used only to address the explicit Intent; the launch itself
        // goes through the fragment.
        Context applicationContext = fragment.requireActivity().getApplicationContext();
        MainActivity.Companion companion = MainActivity.Companion;
        Intent intent = new Intent(applicationContext, MainActivity.class);
        // The title is encoded as a query value, e.g. search/slug?title=55%22.
        intent.setData(Uri.parse("exampleshop://search/" + str + "?title=" + Uri.encode(str2)));
        fragment.startActivity(intent);
    }
}
