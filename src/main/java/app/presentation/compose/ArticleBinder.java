/*
 * Binds an article TextImageXBlock to a PreviewListBlockView, acting as the update step for a
 * hosted Android view. It sets the title, attaches the view's adapter, turns each child block into
 * a PreviewItemDelegate, submits that list and finally installs the item-click callback. Each call
 * rebinds everything from the model, so calling it again with the same view is harmless.
 */
package app.presentation.compose;

import android.widget.TextView;

import adapters.ActionEvent;
import adapters.ActionRelay;

import app.article.block.ArticleBlock;
import app.article.block.PreviewBlock;
import databinding.PreviewListBinding;
import app.functional.CollectionSizes;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import kotlin.text.StringsKt;

import textutil.TextUtilsKt;

public final class ArticleBinder implements Function1 {
    public final ArticleBlock.TextImageXBlock model;
    public final Function1 onSelect;

    public ArticleBinder(ArticleBlock.TextImageXBlock model, Function1 onSelect) {
        this.model = model;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object arg) {
        PreviewListBlockView view = (PreviewListBlockView) arg;
        Intrinsics.checkNotNullParameter(view, "it");
        ArticleBlock.TextImageXBlock model = this.model;
        ActionRelay<ActionEvent> adapter = view.adapter;
        PreviewListBinding binding = view.binding;
        // The local named onSelect is the title TextView; the click callback is the field
        // this.onSelect, assigned at the end.
        TextView onSelect = binding.title;
        String title = model.title;
        int visibility;
        // hasText decides visibility: 0 is View.VISIBLE and 8 is View.GONE, so an empty or missing
        // title collapses the title row.
        if (TextUtilsKt.hasText(title)) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        onSelect.setVisibility(visibility);
        String trimmedTitle = null;
        // A null title stays null, so setText clears any text left from an earlier bind; otherwise
        // surrounding whitespace is trimmed, e.g. "  Tips " shows "Tips".
        if (title != null) {
            trimmedTitle = StringsKt.trim(title).toString();
        }
        onSelect.setText(trimmedTitle);
        binding.list.setAdapter(adapter);
        Iterable list = model.list;
        // The list is presized from CollectionSizes.sizeOrDefault with 10 as the fallback
        // capacity.
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ArticleBlock.TextImageBlock item = (ArticleBlock.TextImageBlock) it.next();
            // Each item copies only title, image URL and site-map CTA data into a PreviewBlock,
            // and its delegate captures this view and model.
            arrayList.add(new PreviewItemDelegate(new PreviewBlock(item.title, item.imageUrl, item.siteMapCtaViewData), new StateLambda(view, model, 0)));
        }
        adapter.submitList(arrayList);
        // The callback is replaced on every bind, so the view always holds the latest one passed
        // in.
        view.onItemClick = this.onSelect;
        return Unit.INSTANCE;
    }
}
