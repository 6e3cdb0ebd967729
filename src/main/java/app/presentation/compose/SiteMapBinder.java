/*
 * Binds a TextImageBlock onto a TextImageBlockView as the update step SectionCompose gives
 * AndroidView. It sets the trimmed title, hidden when empty, loads the image with rounded corners,
 * and puts styled trimmed content into the description. It shows the site-map CTA only when the
 * block has one and subscribes to its click intents. The observer is kept both in the component's
 * tag and in the view's disposables. Finally it stores the click callback on the view.
 */
package app.presentation.compose;

import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import eu.telmetix.shop.selretec.presentation.components.SiteMapCtaComponent;
import eu.telmetix.shop.selretec.presentation.components.SiteMapCtaIntent;

import app.article.block.ArticleBlock;
import app.article.block.SiteMapCtaViewData;
import databinding.TextImageBlockBinding;
import app.callbacks.DisposableExtensions;
import app.textselection.ImageLoader;
import app.textview.TextViewExtensions;
import app.ui.confetti.ShapeCornersHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import textutil.TextUtils;

public final class SiteMapBinder implements Function1 {
    public final ArticleBlock.TextImageBlock $section;
    public final Function1 $onClick;

    public SiteMapBinder(ArticleBlock.TextImageBlock textImageBlock, Function1 function1) {
        this.$section = textImageBlock;
        this.$onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextImageBlockView textImageBlockView = (TextImageBlockView) obj;
        Intrinsics.checkNotNullParameter(textImageBlockView, "it");
        TextImageBlockBinding textImageBlockBinding = textImageBlockView.binding;
        TextView textView = textImageBlockBinding.titleView;
        SiteMapCtaComponent siteMapCtaComponent = textImageBlockBinding.siteMapCta;
        ArticleBlock.TextImageBlock textImageBlock = this.$section;
        String title = textImageBlock.title;
        textView.setVisibility(TextUtils.isNotNullOrEmpty(title) ? 0 : 8);
        textView.setText(title != null ? StringsKt.trim(title).toString() : null);
        ShapeableImageView imageView = textImageBlockBinding.imageView;
        // Unlike the title, the image view's visibility is not changed here, so it stays as the
        // layout or an earlier bind left it.
        ImageLoader.load$default(imageView, textImageBlock.imageUrl, null, 14);
        ShapeCornersHelper.applyRoundedCorners(imageView);
        TextViewExtensions.setStyledText(textImageBlockBinding.descriptionView, StringsKt.trim(textImageBlock.content).toString());
        SiteMapCtaViewData siteMapCtaViewData = textImageBlock.siteMapCta;
        if (siteMapCtaViewData != null) {
            siteMapCtaComponent.setVisibility(0);
            siteMapCtaComponent.bind(siteMapCtaViewData);
            // AndroidView may run this update many times on one view; disposing the observer left
            // in the tag by the last bind stops subscriptions from piling up and one click being
            // delivered several times.
            Object previous = siteMapCtaComponent.getTag();
            if (previous instanceof io.reactivex.rxjava3.disposables.Disposable) {
                ((io.reactivex.rxjava3.disposables.Disposable) previous).dispose();
            }
            yh1.h_2 clicks = siteMapCtaComponent.getIntents().s(SiteMapCtaIntent.Click.class);
            // Each delivered intent goes to a SiteMapCtaClickLambda built for this view; errors go
            // to RxJava's ON_ERROR_MISSING handler, and completion does nothing.
            io.reactivex.rxjava3.functions.Consumer consumer = (new SiteMapCtaClickLambda(textImageBlockView))::invoke;
            hi1.f_2 observer = new hi1.f_2<>(consumer, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
            clicks.e(observer);
            // Storing the observer in the tag is what lets the next bind find and dispose it
            // above.
            siteMapCtaComponent.setTag(observer);
            // Also registered with the view's disposables so clearing them ends this subscription
            // even if no rebind happens.
            DisposableExtensions.disposedBy(observer, textImageBlockView.disposables);
        } else {
            // With no CTA data the component is hidden and no new subscription is made.
            siteMapCtaComponent.setVisibility(8);
        }
        // Replaced on every bind, so the view calls the callback from the latest block rather than
        // the first.
        textImageBlockView.onClick = this.$onClick;
        return Unit.INSTANCE;
    }
}
