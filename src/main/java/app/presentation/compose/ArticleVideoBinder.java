/*
 * Binds one ArticleBlock.TextVideoBlock onto a TextVideoBlockView: the title and description text,
 * the thumbnail video and the optional site-map call-to-action. The video view's intents (passed
 * ComponentIntent.VideoClicked.class) and the call-to-action's intents (passed
 * SiteMapCtaIntent.Clicked.class) each get a fresh observer. Each observer is kept in its
 * component's tag and registered with the view's CompositeDisposable. AndroidViewComposable
 * creates this as the update callback and rebuilds it when the block or either handler changes.
 * The two handlers are assigned to the view last.
 */
package app.presentation.compose;

import android.widget.TextView;
import app.article.block.ArticleBlock;
import app.article.block.SiteMapCtaViewData;
import databinding.TextVideoBlockBinding;
import eu.telmetix.designsystem.components.ComponentIntent;
import eu.telmetix.designsystem.components.ThumbnailVideoView;
import eu.telmetix.shop.selretec.presentation.components.SiteMapCtaComponent;
import eu.telmetix.shop.selretec.presentation.components.SiteMapCtaIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import textutil.TextPredicates;
import thumbnailvideo.ThumbnailVideoViewState;
import viewtext.ViewTextHelper;

public final class ArticleVideoBinder implements Function1 {
    public final ArticleBlock.TextVideoBlock $article;
    public final Function1 $onClick;
    public final Function1 $onVideoClick;

    public ArticleVideoBinder(ArticleBlock.TextVideoBlock $article, Function1 $onClick, Function1 $onVideoClick) {
        this.$article = $article;
        this.$onClick = $onClick;
        this.$onVideoClick = $onVideoClick;
    }

    @Override
    public final Object invoke(Object p1) {
        TextVideoBlockView it2 = (TextVideoBlockView) p1;
        Intrinsics.checkNotNullParameter(it2, "it");
        io.reactivex.rxjava3.disposables.CompositeDisposable eventsDisposable = it2.disposables;
        ArticleBlock.TextVideoBlock current = this.$article;
        String description = current.description;
        TextVideoBlockBinding binding = it2.binding;
        TextView titleView = binding.titleView;
        ThumbnailVideoView videoView = binding.videoView;
        SiteMapCtaComponent siteMapCta = binding.siteMapCta;
        String title = current.title;
        // Title visibility follows TextPredicates.isNonEmpty (0 shown, 8 gone). A null title
        // clears the text; otherwise the title is trimmed.
        titleView.setVisibility(TextPredicates.isNonEmpty(title) ? 0 : 8);
        String text = null;
        titleView.setText(title != null ? StringsKt.trim(title).toString() : null);
        TextView descriptionView = binding.descriptionView;
        // Unlike the title, a null description ends up as the empty string rather than null: text
        // stays null and the setText call below substitutes "". A description of "  Clip " becomes
        // "Clip".
        descriptionView.setVisibility(TextPredicates.isNonEmpty(description) ? 0 : 8);
        if (description != null) {
            text = StringsKt.trim(description).toString();
        }
        ViewTextHelper.setText(descriptionView, text == null ? "" : text);
        videoView.bind(new ThumbnailVideoViewState(current.videoId));
        // The video observer is replaced on every bind, whether or not a call-to-action is
        // present. Any Disposable left in the tag by the previous bind is disposed first.
        Object previousVideoObserver = videoView.getTag();
        if (previousVideoObserver instanceof io.reactivex.rxjava3.disposables.Disposable) {
            ((io.reactivex.rxjava3.disposables.Disposable) previousVideoObserver).dispose();
        }
        yh1.h_2 videoClicks = videoView.getIntents().s(ComponentIntent.VideoClicked.class);
        VideoClickHandler videoClickHandler = new VideoClickHandler(0, it2);
        VideoClickConsumer videoClickConsumer = new VideoClickConsumer(0, videoClickHandler);
        fi1.a_2.h_2 onError;
        fi1.a_2.c_2 onComplete;
        // onError and onComplete are captured here so that the call-to-action observer below is
        // built with the same two RxJava handlers.
        hi1.f_2 videoObserver = new hi1.f_2<>(videoClickConsumer, onError = io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, onComplete = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        videoClicks.e(videoObserver);
        videoView.setTag(videoObserver);
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(videoObserver, eventsDisposable);
        SiteMapCtaViewData siteMapCtaViewData = current.siteMapCtaViewData;
        if (siteMapCtaViewData != null) {
            siteMapCta.setVisibility(0);
            siteMapCta.bind(siteMapCtaViewData);
            Object previousCtaObserver = siteMapCta.getTag();
            if (previousCtaObserver instanceof io.reactivex.rxjava3.disposables.Disposable) {
                ((io.reactivex.rxjava3.disposables.Disposable) previousCtaObserver).dispose();
            }
            yh1.h_2 ctaClicks = siteMapCta.getIntents().s(SiteMapCtaIntent.Clicked.class);
            CtaClickHandler ctaClickHandler = new CtaClickHandler(0, it2);
            CtaClickConsumer ctaClickConsumer = new CtaClickConsumer(0, ctaClickHandler);
            // Follows the same steps as the video observer: dispose the previous tag, subscribe,
            // store the observer in the tag, then register it with eventsDisposable, here through
            // its a method.
            hi1.f_2 ctaObserver = new hi1.f_2<>(ctaClickConsumer, onError, onComplete);
            ctaClicks.e(ctaObserver);
            siteMapCta.setTag(ctaObserver);
            eventsDisposable.a(ctaObserver);
        } else {
            siteMapCta.setVisibility(8);
        }
        // Both handlers are overwritten on every bind, so the view holds the callbacks of the
        // latest block.
        it2.onClick = this.$onClick;
        it2.onVideoClick = this.$onVideoClick;
        return Unit.INSTANCE;
    }
}
