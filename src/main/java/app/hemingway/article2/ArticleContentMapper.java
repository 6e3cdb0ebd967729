/*
 * Maps an incoming state to a replacement built from values captured at construction, in one of
 * two modes: an article mode that yields content from a page, and a consent mode that updates a
 * loaded product modal. j casts the two Object fields back by the kind tag, so they must be set
 * only through these constructors.
 */
package app.hemingway.article2;

import java.util.ArrayList;

import articledata.ArticlePage;

import oj1.l_2;

import app.productdetails.ConsentDetails;
import app.productdetails.ProductPlusModalBlockState;
import app.productdetails.ProductPlusModalState;

import app.state2.ProductPlusDetailsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleContentMapper implements l_2 {

    /**
     * 0 for the ArticlePage constructor and 1 for the consent one; j sends any non-zero value to
     * the consent branch.
     */
    public final int kind;
    public final Object source;
    public final Object items;

    public ArticleContentMapper(ArticlePage source, ArrayList items) {
        this.kind = 0;
        this.source = source;
        this.items = items;
    }

    public ArticleContentMapper(ProductPlusModalBlockState.Consent source, ProductPlusDetailsViewModel viewModel, ProductPlusModalState.Loaded items) {
        this.kind = 1;
        this.source = source;
        this.items = items;
    }

    @Override
    public final Object j(Object it) {
        switch (this.kind) {
            case 0: {
                ArticlePage page = (ArticlePage) this.source;
                ArrayList list = (ArrayList) this.items;
                // The incoming state is only null-checked; the result never depends on it.
                Intrinsics.checkNotNullParameter((ArticleState) it, "it");
                return new ArticleState.Content(page.content, list);
            }
            default: {
                ProductPlusModalBlockState.Consent block = (ProductPlusModalBlockState.Consent) this.source;
                ProductPlusModalState.Loaded loaded = (ProductPlusModalState.Loaded) this.items;
                Intrinsics.checkNotNullParameter((ProductPlusModalState) it, "it");
                ConsentDetails updatedDetails = ConsentDetails.copy(block.consentDetails, null, true, 7);
                ProductPlusModalBlockState.Consent updatedBlock = ProductPlusModalBlockState.Consent.withConsentDetails(block, updatedDetails);
                return ProductPlusDetailsViewModel.withConsent(loaded, updatedBlock);
            }
        }
    }
}
