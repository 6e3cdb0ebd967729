/*
 * Fills a HeaderBlockView's bound views from the captured article header when invoked with that
 * view. Title, description, image, author and date are each shown (visibility 0) only when their
 * string is non-null and non-empty, and hidden (visibility 8) otherwise. Title and description are
 * trimmed before display, and the description goes through TextViewExtensions.setStyledText
 * instead of plain setText.
 */
package app.presentation.compose;

import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.article.block.ArticleBlock;
import databinding.HeaderBlockBinding;
import app.textselection.ImageLoader;
import app.textview.TextViewExtensions;
import app.ui.confetti.ShapeCornersHelper;
import eu.telmetix.shop.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import textutil.TextUtils;

public final class ArticleHeaderBinder implements Function1 {
    /**
     * Captured once at construction and read on every invoke, so invoking again rebinds the same
     * header data onto whatever view is passed.
     */
    public final ArticleBlock.HeaderBlock $header;

    public ArticleHeaderBinder(ArticleBlock.HeaderBlock headerBlock) {
        this.$header = headerBlock;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ArticleBlock.HeaderBlock headerBlock = this.$header;
        String imageUrl = headerBlock.imageUrl;
        HeaderBlockView headerBlockView = (HeaderBlockView) obj;
        Intrinsics.checkNotNullParameter(headerBlockView, "it");
        String lastModifiedDate = headerBlock.lastModifiedDate;
        String author = headerBlock.author;
        String description = headerBlock.description;
        HeaderBlockBinding articleHeaderBinding = headerBlockView.binding;
        TextView textView = articleHeaderBinding.titleView;
        String title = headerBlock.title;
        textView.setVisibility(TextUtils.isNotNullOrEmpty(title) ? 0 : 8);
        // A null title clears the text; the view has already been hidden just above.
        textView.setText(title != null ? StringsKt.trim(title).toString() : null);
        TextView textView2 = articleHeaderBinding.descriptionView;
        textView2.setVisibility(TextUtils.isNotNullOrEmpty(description) ? 0 : 8);
        String trimmedDescription;
        // With a null description the view keeps its old text, but it has already been hidden, so
        // nothing stale shows.
        if (description != null && (trimmedDescription = StringsKt.trim(description).toString()) != null) {
            TextViewExtensions.setStyledText(textView2, trimmedDescription);
        }
        ShapeableImageView shapeableImageViewImageView = articleHeaderBinding.imageView;
        // The load is started even for a null or empty URL; the image view is hidden afterwards in
        // that case.
        ImageLoader.load$default(shapeableImageViewImageView, imageUrl, null, 14);
        ShapeCornersHelper.applyRoundedCorners(shapeableImageViewImageView);
        shapeableImageViewImageView.setVisibility(TextUtils.isNotNullOrEmpty(imageUrl) ? 0 : 8);
        TextView textView3 = articleHeaderBinding.authorView;
        // The author is formatted into written_by even when null, because the view is hidden right
        // after for null or empty authors and that text never shows.
        textView3.setText(textView3.getContext().getString(R.string.written_by, author));
        textView3.setVisibility(TextUtils.isNotNullOrEmpty(author) ? 0 : 8);
        TextView textView4 = articleHeaderBinding.dateView;
        textView4.setText(lastModifiedDate);
        textView4.setVisibility(TextUtils.isNotNullOrEmpty(lastModifiedDate) ? 0 : 8);
        return Unit.INSTANCE;
    }
}
