/*
 * Kotlin Function1 object holding two mappings, chosen by the variant given at construction; each
 * mapping reads source and argument differently. With variant 0, invoke turns a view model's
 * ProductPlusDetails into a loaded modal state, formatting prices through the CurrencyFormatter of
 * the view model's mapper. With any other variant, it rebuilds a store list so that the store
 * whose id matches the given id is marked selected. The value passed to invoke is only
 * null-checked; the result comes from the captured objects.
 */
package app.state2;

import app.checkbox.CheckboxViewState;
import app.checkin.QuaroMexStore;
import kotlin.jvm.internal.Intrinsics;
import app.functional.CollectionSizes;
import currency.CurrencyFormatter;
import currency.PriceType;
import domain.Consent;
import productplus2.Product;
import productplus2.ProductPlusDetails;
import productplus2.ProductPlusType;
import kotlin.jvm.functions.Function1;
import app.listing.ManualSelectionState;
import presentation.DomainToPresentationMapper;
import app.productdetails.ConsentDetails;
import app.productdetails.PriceBlockState;
import app.productdetails.ProductPlusModalBlockState;
import app.productdetails.ProductPlusModalState;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class MappingFunction implements Function1 {
  /**
   * 0 picks the product modal mapping; every other value picks the store selection mapping.
   */
  private final int variant;

  private final Object source;

  private final Object argument;

  public MappingFunction(Object contentCallback, Object componentProvider, int i) {
    this.variant = i;
    this.source = contentCallback;
    this.argument = componentProvider;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object it) {
    switch (this.variant) {
      case 0: {
        ProductPlusDetailsViewModel productPlusDetailsViewModel = (ProductPlusDetailsViewModel) this.source;
        ProductPlusDetails productPlusDetails = (ProductPlusDetails) this.argument;
        Intrinsics.checkNotNull((ProductPlusModalState) it, "it");
        DomainToPresentationMapper domainToPresentationMapper = productPlusDetailsViewModel.domainToPresentationMapper;
        CurrencyFormatter currencyFormatter = domainToPresentationMapper.currencyFormatter;
        Intrinsics.checkNotNull(productPlusDetails, "input");
        String description = productPlusDetails.description;
        Product product = productPlusDetails.product;
        String note = product.note;
        Number price = product.price;
        String productName = product.name;
        String title = productPlusDetails.title;
        ProductPlusType type = productPlusDetails.type;
        String formattedPrice = null;
        String empty = "";
        Object result;
        // NESPRESSO yields a discounted price block plus consent details, and NORTON yields a free
        // price block; any other type throws NoWhenBranchMatchedException.
        switch (type) {
          case NESPRESSO: {
            // A null title or product name becomes an empty string, while description and note
            // pass through unchanged and may stay null.
            if (title == null) {
              title = "";
            }
            if (productName == null) {
              productName = "";
            }
            Number fullPrice = product.fullPrice;
            String formattedFullPrice;
            if (fullPrice != null) {
              formattedFullPrice = currencyFormatter.format(fullPrice.doubleValue(), PriceType.COMMERCIAL);
            } else {
              formattedFullPrice = null;
            }
            // Both prices use the COMMERCIAL type, and a missing price gives an empty string; a
            // product with price 5 and no full price yields formatted discount text for 5 and an
            // empty full price.
            if (formattedFullPrice == null) {
              formattedFullPrice = "";
            }
            String formattedDiscountPrice;
            if (price != null) {
              formattedDiscountPrice = currencyFormatter.format(price.doubleValue(), PriceType.COMMERCIAL);
            } else {
              formattedDiscountPrice = null;
            }
            String discountPrice = formattedDiscountPrice == null ? "" : formattedDiscountPrice;
            PriceBlockState.Discounted discounted = new PriceBlockState.Discounted(discountPrice, formattedFullPrice);
            Consent consent = productPlusDetails.consent;
            String consentTitle = consent != null ? consent.title : null;
            if (consentTitle == null) {
              consentTitle = "";
            }
            String consentText = consent != null ? consent.text : null;
            if (consentText == null) {
              consentText = empty;
            }
            // The consent block always starts from the same fixed checkbox and flag values. A
            // missing consent, or a missing title or text, still produces a block, with empty
            // strings in place of the missing values.
            ConsentDetails consentDetails = new ConsentDetails(consentTitle, consentText, new CheckboxViewState(false, true), false);
            ProductPlusModalBlockState.Consent blockState = new ProductPlusModalBlockState.Consent(title, productName, description, discounted, note, consentDetails);
            result = new ProductPlusModalState.Loaded.Nespresso(blockState);
            break;
          }
          case NORTON: {
            if (title == null) {
              title = "";
            }
            if (productName == null) {
              productName = "";
            }
            // formattedPrice stays null when there is no price, so the free block then shows an
            // empty string.
            if (price != null) {
              formattedPrice = currencyFormatter.format(price.doubleValue(), PriceType.COMMERCIAL);
            }
            String freePrice = formattedPrice != null ? formattedPrice : empty;
            PriceBlockState.Free free = new PriceBlockState.Free(freePrice);
            ProductPlusModalBlockState.Default blockState = new ProductPlusModalBlockState.Default(title, productName, description, free, note);
            result = new ProductPlusModalState.Loaded.Norton(blockState);
            break;
          }
          default:
            throw new NoWhenBranchMatchedException();
        }
        return result;
      }
      default: {
        ManualSelectionState.Content content = (ManualSelectionState.Content) this.source;
        String selectedId = (String) this.argument;
        Intrinsics.checkNotNull((ManualSelectionState) it, "it");
        Iterable<QuaroMexStore> stores = (Iterable) content.stores;
        // Only the starting capacity depends on this call; the list still grows as each store is
        // added.
        ArrayList<QuaroMexStore> arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(stores, 10));
        for (QuaroMexStore quaroMexStore : stores) {
          // Selection is recomputed for every store rather than merged: with ids a, b, c and
          // selectedId b, the flags come out false, true, false whatever they were before.
          boolean selected = Intrinsics.areEqual(quaroMexStore.id, selectedId);
          String id = quaroMexStore.id;
          String name = quaroMexStore.name;
          QuaroMexStore.StoreState storeState = quaroMexStore.storeState;
          // A store with a null id or name throws here, before any new state is returned.
          Intrinsics.checkNotNull(id, "id");
          Intrinsics.checkNotNull(name, "name");
          arrayList.add(new QuaroMexStore(id, name, storeState, selected));
        }
        String title = content.title;
        // A fresh Content is returned with the same title; content and its store list are only
        // read.
        return new ManualSelectionState.Content(title, arrayList);
      }
    }
  }
}
