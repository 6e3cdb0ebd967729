/*
 * Compose content that draws a full-width secondary button labelled with the write-a-review string
 * resource. A click runs an OpenReviewWriteAction that holds the captured view state and
 * ReviewInfoView. That action is stored in the composer's remembered slot, so later recompositions
 * reuse it. The body is skipped when the low two bits of the changed mask equal 2.
 */
package app.reviews.view;

import app.button.Button;
import app.button.ButtonVariant;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.textselection.OpenReviewWriteAction;

import com.google.android.gms.internal.ads.ac_2;

import eu.telmetix.shop.presentation.product.reviews.ReviewInfoView;

import kotlin.Unit;

public final class ReviewWriteButtonLambda implements Function2 {

    public final ReviewInfoView.ViewState viewState;
    public final ReviewInfoView reviewInfoView;

    public ReviewWriteButtonLambda(ReviewInfoView.ViewState viewState, ReviewInfoView reviewInfoView) {
        this.viewState = viewState;
        this.reviewInfoView = reviewInfoView;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
            String title = ac_2.c(composer2, eu.telmetix.shop.R.string.write_a_review_button_title);
            ButtonVariant variant = ButtonVariant.SECONDARY;
            // The non-short-circuit | makes both changed calls run on every composition, so the
            // composer reads its slots in the same order each time.
            boolean keysChanged = composer2.changed(viewState) | composer2.changed(reviewInfoView);
            // Reuse the remembered click action unless one of its keys changed.
            Object onClick = composer2.rememberedValue();
            if (keysChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new OpenReviewWriteAction(viewState, reviewInfoView);
                composer2.updateRememberedValue(onClick);
            }
            Button.ButtonWithLabel(
                    title,
                    variant,
                    (Function0) onClick,
                    androidx.compose.foundation.layout.j_2.c(androidx.compose.ui.e_2.a_2.b, 1.0f), null, null, composer2, 3120, 48);
        } else {
            composer2.skipCurrentGroup();
        }

        return Unit.INSTANCE;
    }
}
