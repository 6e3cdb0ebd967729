/*
 * Binds a SpecialistFooterBlock onto a SpecialistFooterBlockView, serving as the AndroidView
 * update step that ComposeContentLambda remembers. It fills the links list through the view's
 * adapter, toggles the related-articles area and the specialist image, sets the specialist's name
 * and category and installs the click callback. Every field is written on each call, so a rebind
 * with a new block leaves nothing from the previous one.
 */
package app.presentation.compose;

import android.view.View;
import android.widget.ImageView;

import app.article.block.ArticleBlock;
import app.article.block.SiteMapCtaViewData;
import databinding.SpecialistFooterBinding;
import app.functional.CollectionSizes;
import kotlin.jvm.functions.Function1;
import app.textselection.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import eu.telmetix.shop.selretec.presentation.components.SpecialistComponent;
import eu.telmetix.shop.selretec.presentation.components.SpecialistLinkItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import kotlin.text.StringsKt;

public final class SpecialistBinder implements Function1 {
    public final ArticleBlock.SpecialistFooterBlock model;
    public final Function1 onClick;

    public SpecialistBinder(ArticleBlock.SpecialistFooterBlock specialistFooterBlock, Function1 onClick) {
        this.model = specialistFooterBlock;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object arg) {
        ArticleBlock.SpecialistFooterBlock specialistFooterBlock = this.model;
        String imageUrl = specialistFooterBlock.specialistImageUrl;
        SpecialistFooterBlockView view = (SpecialistFooterBlockView) arg;
        Intrinsics.checkNotNullParameter(view, "it");
        SpecialistFooterBinding specialistFooterBinding = view.binding;
        // The adapter is attached before the list is submitted, so the items are shown by the
        // view's own adapter.
        specialistFooterBinding.linksList.setAdapter(view.adapter);
        Iterable iterable = specialistFooterBlock.links;
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            SiteMapCtaViewData siteMapCtaViewData = (SiteMapCtaViewData) it.next();
            // Each link gets a CtaLambda that captures this view.
            arrayList.add(new SpecialistLinkItem(siteMapCtaViewData, new CtaLambda(0, view)));
        }
        view.adapter.submitList(arrayList);
        View relatedArticlesContainer = specialistFooterBinding.relatedArticlesContainer;
        // The related-articles container is VISIBLE (0) only when there is at least one link,
        // otherwise GONE (8).
        boolean isEmpty = specialistFooterBlock.links.isEmpty();
        int visibility = 8;
        if (!isEmpty) {
            visibility = 0;
        }
        relatedArticlesContainer.setVisibility(visibility);
        specialistFooterBinding.relatedArticlesText.setText(specialistFooterBlock.relatedArticlesText);
        ImageView imageView = specialistFooterBinding.specialistImage;
        // The image load is requested before visibility is decided, so it runs even for a null or
        // blank URL.
        ImageLoader.load$default(imageView, imageUrl, null, 14);
        boolean hidden = true;
        // Null or blank URLs hide the image; e.g. "  " counts as blank and sets GONE.
        if (imageUrl != null) {
            if (!StringsKt.isBlank(imageUrl)) {
                hidden = false;
            }
        }
        imageView.setVisibility(hidden ? 8 : 0);
        SpecialistComponent specialistComponent = specialistFooterBinding.specialistComponent;
        specialistComponent.setName(specialistFooterBlock.specialistName);
        specialistComponent.setCategory(specialistFooterBlock.specialistCategory);
        // Assigned last and replaced on every bind, so the view keeps only the latest callback.
        view.onClick = this.onClick;
        return Unit.INSTANCE;
    }
}
