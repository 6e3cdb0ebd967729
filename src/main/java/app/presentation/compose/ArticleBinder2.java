/*
 * Binds one ArticleBlock.TextBlock onto a TextBlockView each time it is invoked with that view.
 * Title and content are trimmed and written through ViewTextHelper. The site-map call-to-action is
 * shown and wired only when the block carries SiteMapCtaViewData. Finally, the view's onClick is
 * replaced with the stored link callback. ScreenLambda variant 0 creates this as the update
 * callback for its hosted view and rebuilds it when the article or the callback changes.
 */
package app.presentation.compose;

import android.widget.TextView;
import app.article.block.ArticleBlock;
import app.article.block.SiteMapCtaViewData;
import databinding.TextBlockBinding;
import eu.telmetix.shop.selretec.presentation.components.SiteMapCtaComponent;
import eu.telmetix.shop.selretec.presentation.components.SiteMapCtaIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import textutil.TextPredicates;
import viewactions.ViewActions;
import viewtext.ViewTextHelper;

public final class ArticleBinder2 implements Function1 {
    public final ArticleBlock.TextBlock $article;
    public final Function1 $onLink;

    public ArticleBinder2(ArticleBlock.TextBlock $article, Function1 $onLink) {
        this.$article = $article;
        this.$onLink = $onLink;
    }

    @Override
    public final Object invoke(Object p1) {
        TextBlockView it2 = (TextBlockView) p1;
        Intrinsics.checkNotNullParameter(it2, "it");
        TextBlockBinding binding = it2.binding;
        TextView titleView = binding.titleView;
        SiteMapCtaComponent siteMapCta = binding.siteMapCta;
        ArticleBlock.TextBlock current = this.$article;
        String title = current.title;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the title is shown only when
        // TextPredicates.isNonEmpty accepts it.
        titleView.setVisibility(TextPredicates.isNonEmpty(title) ? 0 : 8);
        // A null title leaves the text null; otherwise surrounding whitespace is removed, so "
        // Sale " becomes "Sale". The text read back from the view is then passed once more through
        // ViewTextHelper.
        titleView.setText(title != null ? StringsKt.trim(title).toString() : null);
        CharSequence charSequence = titleView.getText();
        if (charSequence != null) {
            ViewTextHelper.setText(binding.titleView, charSequence.toString());
        }
        ViewTextHelper.setText(binding.contentView, StringsKt.trim(current.content).toString());
        SiteMapCtaViewData siteMapCtaViewData = current.siteMapCtaViewData;
        if (siteMapCtaViewData != null) {
            siteMapCta.setVisibility(0);
            siteMapCta.bind(siteMapCtaViewData);
            // Only a tag that is a Disposable gets disposed, so on a first bind with no tag, or
            // with a tag of another type, this step is skipped.
            Object previous = siteMapCta.getTag();
            if (previous instanceof io.reactivex.rxjava3.disposables.Disposable) {
                ((io.reactivex.rxjava3.disposables.Disposable) previous).dispose();
            }
            yh1.h_2 clicks = siteMapCta.getIntents().s(SiteMapCtaIntent.Clicked.class);
            ViewActions clickHandler = new ViewActions(3, it2);
            ClickConsumer consumer = new ClickConsumer(0, clickHandler);
            hi1.f_2 observer = new hi1.f_2<>(consumer, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
            // A rebind replaces the earlier click observer; adding it to the view's disposables
            // ties its lifetime to the view.
            clicks.e(observer);
            siteMapCta.setTag(observer);
            io.reactivex.rxjava3.kotlin.DisposableKt.addTo(observer, it2.disposables);
        } else {
            siteMapCta.setVisibility(8);
        }
        // Assigned on every bind, so the view keeps the link callback of the most recent article.
        it2.onClick = this.$onLink;
        return Unit.INSTANCE;
    }
}
