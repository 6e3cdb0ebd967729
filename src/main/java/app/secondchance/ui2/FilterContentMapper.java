/*
 * Single function object with two bodies. Kind 0 is a product-state click handler: it passes the
 * first element of the captured pair to onSelect, not the argument it receives. Any other kind
 * rebuilds a FilterExplanationBlockState. It converts every content block of a successful
 * FilterExplanation resource into a ContentItem, in order, and keeps the incoming state's view
 * state and title.
 */
package app.secondchance.ui2;

import app.functional.s_2;

import app.content.blocks.ContentBlock;
import app.content.blocks.IntroductionContentBlock;
import app.content.blocks.TextAndImageContentBlock;
import app.content.blocks.TextContentBlock;
import app.content.blocks.VideoContentBlock;

import eu.telmetix.shop.common.Resource;
import eu.telmetix.shop.search.filter.PropertyExplanationViewState;
import eu.telmetix.shop.search.filter.content.ContentItem;
import eu.telmetix.shop.search.filter.explanation.FilterExplanationViewModel;

import filter.explanation.FilterExplanationBlockState;

import search.FilterExplanation;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import media.MediaSource;

import productstate.ProductState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FilterContentMapper implements oj1.l_2 {
    // Selects which of the two lambda bodies runs
    public final int kind;
    /**
     * first and second hold different types per kind. For 0 they are the select callback and the
     * product-state pair; for any other value they are the Resource.Success and the
     * FilterExplanationViewModel. A mismatch fails with ClassCastException at the casts.
     */
    public final Object first;
    public final Object second;

    public FilterContentMapper(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object j(Object it) {
        switch (kind) {
            case 0:
                {
                    oj1.l_2 onSelect = (oj1.l_2) this.first;
                    zi1.l_2 pair = (zi1.l_2) this.second;
                    // The argument must be a non-null ProductState or the check throws. The value
                    // forwarded is pair.a, so the selection always comes from the captured pair.
                    Intrinsics.checkNotNullParameter((ProductState) it, "it");
                    onSelect.j(pair.a);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Resource.Success success = (Resource.Success) this.first;
                    FilterExplanationViewModel viewModel = (FilterExplanationViewModel) this.second;
                    FilterExplanationBlockState state = (FilterExplanationBlockState) it;
                    // success.data must be a FilterExplanation. Its contentBlocks are iterated
                    // once and mapped in order, so the output list has the same length and order
                    // as the input.
                    Iterable<ContentBlock> contentBlocks = (Iterable) ((FilterExplanation) success.data).contentBlocks;
                    ArrayList list = new ArrayList<>(s_2.r(contentBlocks, 10));
                    for (ContentBlock block : contentBlocks) {
                        viewModel.contentMapper.getClass();
                        Intrinsics.checkNotNullParameter(block, "contentBlock");
                        ContentItem item;
                        // Example: blocks [IntroductionContentBlock, VideoContentBlock] map to
                        // [ContentItem.Introduction(title, text),
                        // ContentItem.Video(MediaSource.Url(videoId))], with titles and texts
                        // copied field by field.
                        if (block instanceof IntroductionContentBlock) {
                            IntroductionContentBlock introduction = (IntroductionContentBlock) block;
                            item = new ContentItem.Introduction(introduction.title, introduction.text);
                        } else if (block instanceof TextAndImageContentBlock) {
                            TextAndImageContentBlock textAndImage = (TextAndImageContentBlock) block;
                            item = new ContentItem.TextAndImage(textAndImage.title, textAndImage.text, textAndImage.imageUrl);
                        } else if (block instanceof TextContentBlock) {
                            TextContentBlock text = (TextContentBlock) block;
                            item = new ContentItem.Text(text.title, text.text);
                        } else {
                            if (!(block instanceof VideoContentBlock)) {
                                // A block of any other ContentBlock subtype aborts the whole
                                // mapping with NoWhenBranchMatchedException, so no partial list is
                                // returned.
                                throw new NoWhenBranchMatchedException();
                            }
                            item = new ContentItem.Video(new MediaSource.Url(((VideoContentBlock) block).videoId));
                        }
                        list.add(item);
                    }
                    PropertyExplanationViewState viewState = state.propertyExplanationViewState;
                    String title = state.title;
                    // A new state object is returned that differs from the input only in its list;
                    // the input state is not modified.
                    return new FilterExplanationBlockState(viewState, title, list);
                }
        }
    }
}
