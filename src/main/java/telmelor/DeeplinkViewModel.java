/*
 * Provides three unrelated function bodies behind one Function1, chosen by the kind given at
 * construction, with the owner object supplying the state each body reads. Kind 0 turns a
 * VisitReasonBlockState into a copy carrying a resource string from the owner's string provider.
 * Kind 1 logs a failed wish-list check through the owner's logger and yields Unit. Every other
 * kind hands a ProductQuery.Data response to mapProduct. mapProduct walks the response's product
 * block section by section with the repository's mappers, turns each nullable GraphQL field into a
 * domain value, and passes them all positionally to one ProductScreen constructor, or returns null
 * when there is no product.
 */
package telmelor;

import android.net.Uri;

import availability.AvailabilityMapper;

import deal.DealInfo;

import dealfragment.DealFragment;

import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import eu.telmetix.shop.domain.product.Description;

import graphqltype.AvailabilityState;
import graphqltype.CoolbluesChoiceStyle;
import app.graphql.InsuranceType;
import graphqltype.ProductPageSection;
import graphqltype.YesNoAnswer;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import logging.Logger;

import partnerinsurance.PartnerInsuranceModel;

import partner.insurance.PartnerInsuranceMapper;

import app.product2.AlternativeProduct;
import productdomain.Brand;
import productdomain.Breadcrumb;
import productdomain.CoolbluesChoice;
import app.product2.DeliveredWith;
import productdomain.DeliveryProposition;
import productdomain.EnergyClass;
import productdomain.EnergyLabel;
import productdomain.InstallationInfo;
import productdomain.Manual;
import app.product2.ProductImage;
import app.product2.ProductNotice;
import app.product2.ProductYoutubeVideo;
import app.product2.PromoType;
import productdomain.StoreAvailability;
import app.product2.StorePickUpAvailability;
import app.product2.SubProductDeliveredWith;
import app.product2.SubProductWithProperties;
import productdomain.Subscription;
import app.product2.UspItem;
import app.product2.VirtualFreeProduct;

import productfragment.AlternativeFragment;
import app.catalog.search2.DeliveryPropositionFragment;
import productfragment.FaqFragment;
import productfragment.SubProductFragment;
import productfragment.SubscriptionFragment;
import productfragment.UspFragment;

import productmapper.DeliveryPropositionMapper;
import app.di.providers.ProductMappers;
import productmapper.ProductMappersWhenMappings;
import app.di.providers.ProductReviewMapper;
import app.di.providers.ProductReviewSummaryMapper;
import productmapper.PropertyMapper;
import productmapper.ReviewComparator;
import productmapper.SubProductMapper;
import app.di.providers.VirtualFreeWithPromotionsMapper;

import productplus.ProductPlus;

import productplusfragment.ProductPlusPromotion;

import productplusmapper.ProductPlusMapper;

import productquery.ProductQuery;

import product.repository.ProductRepositoryImpl;

import productscreen.ProductScreen;
import productscreen.ProductScreenTab;
import productscreen.TaldaNia;

import promotion.Promotion;

import app.reviews.ReviewSummary;

import score.ProductScore;

import search.StockStatus;

import subscription.FaqItem;

import usercontext.UserContextInfo;

import usercontextmapper.UserContextMapper;

import warranty.ExtendedWarrantyInfo;
import warranty.WarrantyInsuranceType;
import warranty.WarrantyPackage;
import warranty.WarrantyProduct;

import warrantyfragment.ExtendedWarrantyFragment;

import warrantymapper.ExtendedWarrantyMapper;

/** Function bodies shared by several callers; {@link #kind} selects which one runs. */
public final class DeeplinkViewModel implements Function1<Object, Object> {
    /**
     * Any value other than 0 or 1 falls through to product mapping, so kind and owner must be
     * chosen together. invoke casts the owner to VisitReasonViewModel, ARSessionPresenter or
     * ProductRepositoryImpl according to kind, and a mismatch surfaces only as a
     * ClassCastException when invoke runs.
     */
    public final int kind;
    /**
     * Held untyped and read only through the casts in invoke; for product mapping, its
     * productMappers field is the single source of every mapper used in mapProduct.
     */
    public final Object owner;

    /**
     * Stores both values without any check; whether kind and owner fit together is only tested, by
     * the casts, when invoke runs.
     */
    public DeeplinkViewModel(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The argument type also depends on kind: a VisitReasonBlockState for 0, a Throwable for 1,
     * and a ProductQuery.Data otherwise. The return type is Object so one method can hand back a
     * new state, Unit or a possibly null ProductScreen.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Builds a new state through copy$default instead of changing the given one; the
                // string is read from the view model's string provider on each call and is not
                // cached here.
                VisitReasonViewModel viewModel = (VisitReasonViewModel) this.owner;
                VisitReasonBlockState state = (VisitReasonBlockState) obj;
                return VisitReasonBlockState.copy$default(state, false, null, null,
                        viewModel.stringProvider.getString(eu.telmetix.shop.R.string.quincy_card_fact), null, 95);
            }
            case 1: {
                ARSessionPresenter presenter = (ARSessionPresenter) this.owner;
                Throwable throwable = (Throwable) obj;
                Logger logger = presenter.logger;
                // checkNotNull throws a NullPointerException before logging if the received error
                // is null, so the logger never gets a null Throwable.
                Intrinsics.checkNotNull(throwable);
                // An empty map is passed as the extra log context, so the entry carries only the
                // fixed message and the throwable.
                logger.error("Checking if the product is on the Wish List for AR", throwable, MapsKt.emptyMap());
                // Unit is returned because Function1 must produce a value even when the body only
                // logs.
                return Unit.INSTANCE;
            }
            default:
                // The result may be null when the response carries no product, so whoever receives
                // it must handle a missing screen.
                return mapProduct((ProductRepositoryImpl) this.owner, (ProductQuery.Data) obj);
        }
    }

    /**
     * Converts one product query response into a ProductScreen. Each section is computed into a
     * local in turn, and nothing is written back to the repository or the response. Absent
     * sections mostly become null, though some become empty lists or fixed defaults, as noted at
     * each step. A few fields (price, metadata, category, the sub-product list) are dereferenced
     * without checks, so the query must supply them.
     */
    private static ProductScreen mapProduct(ProductRepositoryImpl repository, ProductQuery.Data response) {
        ProductMappers mappers = repository.productMappers;
        ProductQuery.Product product = response.product;
        // The whole mapping sits inside this check; without a product the method goes straight to
        // the final null return.
        if (product != null) {
            int id = product.id;
            List<ProductQuery.ProductPlus> productPlusList = product.productPlus;
            ProductQuery.Notice notice = product.notice;
            ProductQuery.Metadata metadata = product.metadata;
            List<ProductQuery.SubProduct> subProducts = product.subProducts;
            ProductQuery.EnergyLabel energyLabelData = product.energyLabel;
            AvailabilityState availabilityState = product.availabilityState;
            // The numeric id becomes the screen's string id, e.g. 812345 gives "812345"; the same
            // string form is passed to the review summary and partner insurance mappers further
            // down.
            String productId = String.valueOf(id);
            String productName = product.name;

            ProductQuery.Deal deal = product.deal;
            DealInfo dealInfo;
            // A missing deal leaves dealInfo null. Inside, isActive and isHighlighted are compared
            // with Boolean.TRUE, so a null flag counts as false, while hasCountdown stays a
            // nullable Boolean. Start and end keep only their wall-clock time in their own zone
            // and drop the offset, e.g. 10:00 at +02:00 becomes a plain 10:00.
            if (deal != null) {
                DealFragment dealFragment = deal.fragment;
                boolean isActive = Intrinsics.areEqual(dealFragment.isActive, Boolean.TRUE);
                ZonedDateTime startsAt = dealFragment.startsAt;
                LocalDateTime start = startsAt != null ? startsAt.toLocalDateTime() : null;
                ZonedDateTime endsAt = dealFragment.endsAt;
                LocalDateTime end = endsAt != null ? endsAt.toLocalDateTime() : null;
                Boolean hasCountdown = dealFragment.hasCountdown;
                boolean isHighlighted = Intrinsics.areEqual(dealFragment.isHighlighted, Boolean.TRUE);
                dealInfo = new DealInfo(isActive, start, end, hasCountdown, isHighlighted);
            } else {
                dealInfo = null;
            }

            // The amount goes through its string form before BigDecimal, so if it is a double such
            // as 19.99 the result is exactly 19.99, not the long binary expansion that the double
            // constructor would give.
            BigDecimal price = new BigDecimal(String.valueOf(product.price.amount));
            ProductQuery.ListPrice listPriceData = product.listPrice;
            BigDecimal listPrice;
            // An absent list price stays null, so the screen can tell "no list price" apart from a
            // list price of zero.
            if (listPriceData != null) {
                listPrice = new BigDecimal(String.valueOf(listPriceData.amount));
            } else {
                listPrice = null;
            }
            // The product-level stock status and every store entry below go through the same
            // AvailabilityMapper, so both share one mapping of availability states.
            StockStatus stockStatus = AvailabilityMapper.map(availabilityState);

            List<ProductQuery.StoreAvailability> storeAvailabilityData = product.storeAvailabilities;
            ArrayList<StoreAvailability> storeAvailabilities;
            // A missing store list stays null rather than empty. Null entries are dropped and the
            // rest keep their order. collectionSizeOrDefault returns the filtered list's real size
            // here, so the ArrayList is sized exactly; 10 is only the fallback for iterables
            // without a size.
            if (storeAvailabilityData != null) {
                List<ProductQuery.StoreAvailability> nonNullStores = CollectionsKt.filterNotNull(storeAvailabilityData);
                storeAvailabilities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullStores, 10));
                for (ProductQuery.StoreAvailability store : nonNullStores) {
                    storeAvailabilities.add(new StoreAvailability(store.storeName, AvailabilityMapper.map(store.state)));
                }
            } else {
                storeAvailabilities = null;
            }

            // Label text, image URL and product sheet URL are read independently, each guarding
            // its nullable chain; the image branch expects a present labelImage to carry a url,
            // while the sheet branch also checks the sheet's url.
            String energyLabelValue = energyLabelData != null ? energyLabelData.label : null;
            ProductQuery.LabelImage labelImage;
            String labelImageUrl;
            if (energyLabelData != null && (labelImage = energyLabelData.labelImage) != null) {
                labelImageUrl = labelImage.url.toString();
            } else {
                labelImageUrl = null;
            }
            ProductQuery.ProductSheet productSheet;
            Uri productSheetUri;
            String productSheetUrl;
            if (energyLabelData != null && (productSheet = energyLabelData.productSheet) != null
                    && (productSheetUri = productSheet.url) != null) {
                productSheetUrl = productSheetUri.toString();
            } else {
                productSheetUrl = null;
            }
            // Picks the first EnergyClass whose short form equals the label ignoring case, e.g. a
            // label "a" matches an entry whose short form is "A". When nothing matches, no
            // EnergyLabel is built at all, and the image and sheet URLs found above are discarded
            // with it.
            EnergyClass energyClass = null;
            for (EnergyClass entry : EnergyClass.getEntries()) {
                if (StringsKt.equals(entry.getShort(), energyLabelValue, true)) {
                    energyClass = entry;
                    break;
                }
            }
            EnergyLabel energyLabel;
            if (energyClass != null) {
                energyLabel = new EnergyLabel(energyClass, labelImageUrl, productSheetUrl);
            } else {
                energyLabel = null;
            }

            ProductQuery.CoolbluesChoiceBlock coolbluesChoiceBlock = product.coolbluesChoice;
            CoolbluesChoice coolbluesChoice;
            // A choice block is built only when the block, its content and its style are all
            // present; missing any one of them yields null. Title, subtitle, reasons and image URL
            // may still be null inside a built object.
            if (coolbluesChoiceBlock != null) {
                ProductQuery.CoolbluesChoiceContent choiceContent = coolbluesChoiceBlock.content;
                if (choiceContent != null) {
                    CoolbluesChoiceStyle choiceStyle = choiceContent.style;
                    if (choiceStyle != null) {
                        String choiceTitle = choiceContent.title;
                        String choiceSubtitle = choiceContent.subtitle;
                        List<String> choiceReasons = choiceContent.reasons;
                        ProductQuery.ImageContainer imageContainer = choiceContent.imageContainer;
                        ProductQuery.Image choiceImage;
                        Uri choiceImageUrl;
                        if (imageContainer != null && (choiceImage = imageContainer.image) != null) {
                            choiceImageUrl = choiceImage.source.url;
                        } else {
                            choiceImageUrl = null;
                        }
                        CoolbluesChoice.Style style;
                        // Normal and UNKNOWN__ both map to DEFAULT, and only Green gives GREEN.
                        // Any enum constant not named here reaches the default branch and throws
                        // NoWhenBranchMatchedException.
                        switch (choiceStyle) {
                            case Normal:
                                style = CoolbluesChoice.Style.DEFAULT;
                                break;
                            case Green:
                                style = CoolbluesChoice.Style.GREEN;
                                break;
                            case UNKNOWN__:
                                style = CoolbluesChoice.Style.DEFAULT;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        coolbluesChoice = new CoolbluesChoice(choiceTitle, choiceSubtitle, choiceReasons, choiceImageUrl, style);
                    } else {
                        coolbluesChoice = null;
                    }
                } else {
                    coolbluesChoice = null;
                }
            } else {
                coolbluesChoice = null;
            }

            ProductQuery.Score scoreData = product.score;
            ProductQuery.ScoreValue scoreValue;
            ProductScore score;
            // A score is built only when both the score block and its value exist; the label
            // itself may still be null.
            if (scoreData != null && (scoreValue = scoreData.value) != null) {
                score = new ProductScore(scoreData.label, scoreValue.amount);
            } else {
                score = null;
            }

            List<String> deliveredWithData = product.deliveredWith;
            DeliveredWith deliveredWith;
            // The manual is read only inside this branch, so a product with a manual but no
            // delivered-with list gets no DeliveredWith and its manual is dropped. Null items are
            // skipped, and an empty list still produces a DeliveredWith with no items.
            if (deliveredWithData != null) {
                ProductQuery.Manual manualData = product.manual;
                ArrayList<String> deliveredWithItems = new ArrayList<>();
                for (String item : deliveredWithData) {
                    if (item != null) {
                        deliveredWithItems.add(item);
                    }
                }
                Manual manual;
                if (manualData != null) {
                    manual = new Manual(manualData.url.toString());
                } else {
                    manual = null;
                }
                deliveredWith = new DeliveredWith(deliveredWithItems, manual);
            } else {
                deliveredWith = null;
            }

            // subProducts goes to filterNotNull without a null check, so the query must supply a
            // list here. The same list is filtered again for the promoted sub-products further
            // down, and each pass builds its own output from the same non-null entries.
            List<ProductQuery.SubProduct> nonNullSubProducts = CollectionsKt.filterNotNull(subProducts);
            ArrayList<SubProductDeliveredWith> subProductsDeliveredWith =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullSubProducts, 10));
            for (ProductQuery.SubProduct subProduct : nonNullSubProducts) {
                SubProductFragment subProductFragment = subProduct.fragment;
                List<String> subDeliveredWithData = subProductFragment.deliveredWith;
                List<String> subDeliveredWithItems;
                // Unlike the product-level list, a missing delivered-with list becomes an empty
                // list here, so every sub-product gets a DeliveredWith object.
                if (subDeliveredWithData != null) {
                    ArrayList<String> nonNullItems = new ArrayList<>();
                    subDeliveredWithItems = nonNullItems;
                    for (String subItem : subDeliveredWithData) {
                        if (subItem != null) {
                            nonNullItems.add(subItem);
                        }
                    }
                } else {
                    subDeliveredWithItems = null;
                }
                // Reached with null only when the source list was null; a present list, even one
                // whose entries were all null, keeps its filtered, possibly empty, result.
                if (subDeliveredWithItems == null) {
                    subDeliveredWithItems = CollectionsKt.emptyList();
                }
                SubProductFragment.Manual subManualData = subProductFragment.manual;
                Manual subManual;
                if (subManualData != null) {
                    // The sub-product manual's URL sits one level deeper, under file, than the
                    // product manual's url.
                    subManual = new Manual(subManualData.file.url.toString());
                } else {
                    subManual = null;
                }
                DeliveredWith subDeliveredWith = new DeliveredWith(subDeliveredWithItems, subManual);
                Integer subQuantity = subProductFragment.quantity;
                // A missing quantity becomes 0 here, while the promotion step further down passes
                // the same field on as a nullable Integer.
                int quantity = subQuantity != null ? subQuantity.intValue() : 0;
                subProductsDeliveredWith.add(new SubProductDeliveredWith(quantity, subDeliveredWith, subProductFragment.name));
            }

            List<ProductQuery.ImageWithVariants> imageData = product.images;
            List<ProductQuery.YoutubeVideo> videoData = product.videos;
            Pair<List<ProductImage>, List<ProductImage>> images;
            // The same filtered list is walked twice, once for full-size URLs and once for
            // thumbnail URLs, so position i in both lists refers to the same image id. A missing
            // image list makes both halves of the pair null instead of empty.
            if (imageData != null) {
                List<ProductQuery.ImageWithVariants> nonNullImages = CollectionsKt.filterNotNull(imageData);
                ArrayList<ProductImage> fullImages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullImages, 10));
                for (ProductQuery.ImageWithVariants image : nonNullImages) {
                    fullImages.add(new ProductImage(image.url, image.id));
                }
                List<ProductQuery.ImageWithVariants> nonNullThumbnails = CollectionsKt.filterNotNull(imageData);
                ArrayList<ProductImage> thumbnails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullThumbnails, 10));
                for (ProductQuery.ImageWithVariants image : nonNullThumbnails) {
                    thumbnails.add(new ProductImage(image.thumbnailUrl, image.id));
                }
                images = new Pair<>(fullImages, thumbnails);
            } else {
                images = new Pair<>(null, null);
            }
            ArrayList<ProductYoutubeVideo> videos;
            // A video is kept only when its id, video image and thumbnail are all present;
            // incomplete videos are dropped silently, so the result can be shorter than the
            // source. A missing source list leaves videos null.
            if (videoData != null) {
                List<ProductQuery.YoutubeVideo> nonNullVideos = CollectionsKt.filterNotNull(videoData);
                videos = new ArrayList<>();
                for (ProductQuery.YoutubeVideo video : nonNullVideos) {
                    String videoId = video.videoId;
                    ProductQuery.Thumbnail thumbnail = video.thumbnail;
                    ProductQuery.Video videoImage;
                    ProductYoutubeVideo youtubeVideo;
                    if (videoId != null && (videoImage = video.video) != null && thumbnail != null) {
                        ProductImage videoProductImage = new ProductImage(videoImage.url, videoImage.id);
                        ProductImage thumbnailImage = new ProductImage(thumbnail.url, thumbnail.id);
                        youtubeVideo = new ProductYoutubeVideo(videoId, videoProductImage, thumbnailImage);
                    } else {
                        youtubeVideo = null;
                    }
                    if (youtubeVideo != null) {
                        videos.add(youtubeVideo);
                    }
                }
            } else {
                videos = null;
            }
            // Media receives full images, thumbnails and videos in that order, with the first two
            // taken from the pair built above.
            ProductScreen.Media media = new ProductScreen.Media(images.getFirst(), images.getSecond(), videos);

            ProductQuery.ReviewMetadata reviewMetadata = product.reviewMetadata;
            ReviewSummary reviewSummary;
            // Without review metadata, a ReviewSummary is built from fixed constructor arguments;
            // the same fallback is used further down for alternatives and promoted sub-products.
            if (reviewMetadata != null) {
                reviewSummary = ProductReviewSummaryMapper.map(reviewMetadata.fragment, String.valueOf(id));
            } else {
                reviewSummary = new ReviewSummary(0, 0.0, null, 15);
            }

            List<ProductQuery.Review> reviewData = product.reviews;
            List reviews;
            // Mapped reviews are sorted with ReviewComparator. sortedWith returns a new list and
            // sorts stably, so reviews the comparator ranks equal keep their response order. A
            // missing list ends as an empty list, not null.
            if (reviewData != null) {
                List<ProductQuery.Review> nonNullReviews = CollectionsKt.filterNotNull(reviewData);
                ArrayList mappedReviews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullReviews, 10));
                for (ProductQuery.Review review : nonNullReviews) {
                    mappedReviews.add(ProductReviewMapper.map(review.fragment));
                }
                reviews = CollectionsKt.sortedWith(mappedReviews, new ReviewComparator<>());
            } else {
                reviews = null;
            }
            if (reviews == null) {
                reviews = CollectionsKt.emptyList();
            }

            ProductQuery.Subscription subscriptionData = product.subscription;
            Subscription subscription;
            // Missing monthly or one-time costs become 0.0 and missing introduction months become
            // 0, so a present subscription block always yields numbers. FAQs and USPs follow one
            // pattern: a missing list counts as empty, null entries are skipped, and missing text
            // is replaced instead of dropping the entry.
            if (subscriptionData != null) {
                SubscriptionFragment subscriptionFragment = subscriptionData.fragment;
                Double monthlyCostValue = subscriptionFragment.monthlyCost;
                double monthlyCost = monthlyCostValue != null ? monthlyCostValue.doubleValue() : 0.0;
                // This uses the BigDecimal double constructor, unlike the price above, so the
                // scale follows the double's exact binary value: 12.5 stays 12.5, while 9.99
                // becomes a long expansion.
                BigDecimal monthly = new BigDecimal(monthlyCost);
                Double oneTimeCostValue = subscriptionFragment.oneTimeCost;
                double oneTimeCost = oneTimeCostValue != null ? oneTimeCostValue.doubleValue() : 0.0;
                BigDecimal oneTime = new BigDecimal(oneTimeCost);
                Integer introductionMonthsValue = subscriptionFragment.introductionMonths;
                int introductionMonths = introductionMonthsValue != null ? introductionMonthsValue.intValue() : 0;
                List<SubscriptionFragment.Faq> faqData = subscriptionFragment.faqs;
                Iterable<SubscriptionFragment.Faq> faqSource =
                        faqData == null ? CollectionsKt.<SubscriptionFragment.Faq>emptyList() : faqData;
                ArrayList<FaqItem> faqs = new ArrayList<>();
                // An entry becomes a FaqItem only when the entry itself is non-null; after the
                // replacements below, the question and answer passed to FaqItem are never null.
                for (SubscriptionFragment.Faq faq : faqSource) {
                    FaqItem faqItem;
                    if (faq != null) {
                        FaqFragment faqFragment = faq.fragment;
                        String question = faqFragment.question;
                        if (question == null) {
                            question = "";
                        }
                        String answer = faqFragment.answer;
                        if (answer == null) {
                            answer = "";
                        }
                        faqItem = new FaqItem(question, answer);
                    } else {
                        faqItem = null;
                    }
                    if (faqItem != null) {
                        faqs.add(faqItem);
                    }
                }
                List<SubscriptionFragment.Usp> uspData = subscriptionFragment.usps;
                Iterable<SubscriptionFragment.Usp> uspSource =
                        uspData == null ? CollectionsKt.<SubscriptionFragment.Usp>emptyList() : uspData;
                ArrayList<UspItem> usps = new ArrayList<>();
                // Same handling as the FAQs: null entries are skipped, and a missing title or
                // description is replaced, so UspItem never receives null.
                for (SubscriptionFragment.Usp usp : uspSource) {
                    UspItem uspItem;
                    if (usp != null) {
                        UspFragment uspFragment = usp.fragment;
                        String uspTitle = uspFragment.title;
                        if (uspTitle == null) {
                            uspTitle = "";
                        }
                        String uspDescription = uspFragment.description;
                        if (uspDescription == null) {
                            uspDescription = "";
                        }
                        uspItem = new UspItem(uspTitle, uspDescription);
                    } else {
                        uspItem = null;
                    }
                    if (uspItem != null) {
                        usps.add(uspItem);
                    }
                }
                // Subscription takes monthly cost, one-time cost, introduction months, FAQs and
                // USPs in this order.
                subscription = new Subscription(monthly, oneTime, introductionMonths, faqs, usps);
            } else {
                subscription = null;
            }

            // metadata, its link and the url are dereferenced directly, so the query must return
            // metadata for every product; the same metadata supplies title, subtitle and keywords
            // at the end.
            String productUrl = metadata.link.url.toString();
            LocalDate preOrderDate;
            // A pre-order date is kept only while the product is in the PreOrder state; for any
            // other state, including null, a date present in the response is ignored.
            if (availabilityState == AvailabilityState.PreOrder) {
                preOrderDate = product.preOrderDate;
            } else {
                preOrderDate = null;
            }

            ProductNotice productNotice;
            // Message and title pass through as given; only the optional URL is converted to a
            // string, and stays null when absent.
            if (notice != null) {
                String noticeMessage = notice.message;
                Uri noticeUri = notice.url;
                String noticeUrl = noticeUri != null ? noticeUri.toString() : null;
                String noticeTitle = notice.title;
                productNotice = new ProductNotice(noticeMessage, noticeUrl, noticeTitle);
            } else {
                productNotice = null;
            }

            Iterable collectionData = product.collections;
            // Each collection element is passed, in source order, through a MappingFunctions
            // function built with selector 1 and the same mappers; a missing list gives an empty
            // list. The raw Iterable and List types leave the element types unchecked here.
            Function1 collectionMapper = new MappingFunctions(1, mappers);
            List collections;
            if (collectionData != null) {
                ArrayList mappedCollections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collectionData, 10));
                collections = mappedCollections;
                for (Object collection : collectionData) {
                    mappedCollections.add(collectionMapper.invoke(collection));
                }
            } else {
                collections = CollectionsKt.emptyList();
            }

            boolean hasSecondChance;
            // Only the presence of a second-chance block matters; none of its contents are read.
            if (product.secondChance != null) {
                hasSecondChance = true;
            } else {
                hasSecondChance = false;
            }

            List<ProductQuery.AvailableForPickup> pickUpData = product.pickUpStores;
            // A missing pick-up list counts as empty, and null entries are dropped before the
            // store filter, so storeId is read only on non-null entries.
            List<ProductQuery.AvailableForPickup> nonNullPickUpStores = CollectionsKt.filterNotNull(
                    pickUpData == null ? CollectionsKt.<ProductQuery.AvailableForPickup>emptyList() : pickUpData);
            ArrayList<ProductQuery.AvailableForPickup> pickUpStores = new ArrayList<>();
            for (ProductQuery.AvailableForPickup pickUpStore : nonNullPickUpStores) {
                // Store 359 is left out of the pick-up availability
                if (!pickUpStore.storeId.equals("359")) {
                    pickUpStores.add(pickUpStore);
                }
            }
            // The remaining stores keep their order and become id and availability pairs; because
            // the filtered list exists first, this list is allocated at its final size.
            ArrayList<StorePickUpAvailability> storePickUpAvailabilities =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pickUpStores, 10));
            for (ProductQuery.AvailableForPickup pickUpStore : pickUpStores) {
                storePickUpAvailabilities.add(new StorePickUpAvailability(pickUpStore.storeId, pickUpStore.isAvailable));
            }

            // Alternatives are read in two passes over the same source: the first collects each
            // alternative's distinct properties, the second its product. Both passes keep only
            // alternatives whose product is non-null, which is what makes the pairing by index
            // further down hold.
            List<ProductQuery.Alternative> alternativeData = product.alternatives;
            Iterable<ProductQuery.Alternative> alternativeSource =
                    alternativeData == null ? CollectionsKt.<ProductQuery.Alternative>emptyList() : alternativeData;
            ArrayList<List<AlternativeFragment.DistinctProperty>> propertyLists = new ArrayList<>();
            for (ProductQuery.Alternative alternative : alternativeSource) {
                List<AlternativeFragment.DistinctProperty> properties = alternative.fragment.distinctProperties;
                // The product check decides inclusion even though only the properties are stored,
                // so an alternative with properties but no product contributes nothing; a null
                // property list is replaced by an empty one.
                if (alternative.fragment.product != null) {
                    propertyLists.add(properties != null ? properties : CollectionsKt.<AlternativeFragment.DistinctProperty>emptyList());
                }
            }
            ArrayList distinctProperties = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(propertyLists, 10));
            // Each property list is mapped element by element through PropertyMapper, giving one
            // mapped list per kept alternative in the same order.
            for (List<AlternativeFragment.DistinctProperty> properties : propertyLists) {
                ArrayList mappedProperties = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(properties, 10));
                for (AlternativeFragment.DistinctProperty property : properties) {
                    mappedProperties.add(PropertyMapper.map(property.fragment));
                }
                distinctProperties.add(mappedProperties);
            }
            Iterable<ProductQuery.Alternative> alternativeProductSource =
                    alternativeData == null ? CollectionsKt.<ProductQuery.Alternative>emptyList() : alternativeData;
            ArrayList<AlternativeFragment.Product> alternativeProducts = new ArrayList<>();
            for (ProductQuery.Alternative alternative : alternativeProductSource) {
                AlternativeFragment.Product alternativeProduct = alternative.fragment.product;
                if (alternativeProduct != null) {
                    alternativeProducts.add(alternativeProduct);
                }
            }
            ArrayList<AlternativeProduct> alternatives =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alternativeProducts, 10));
            // index is the position of the current alternative within alternativeProducts and
            // selects the matching property list.
            int index = 0;
            for (AlternativeFragment.Product alternativeProduct : alternativeProducts) {
                int nextIndex = index + 1;
                // index turns negative only after int overflow, which would take more than
                // Integer.MAX_VALUE alternatives; throwIndexOverflow then throws, and the throw
                // after it only keeps Java from seeing a fall-through.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AlternativeFragment.EnergyLabel alternativeEnergyLabelData = alternativeProduct.energyLabel;
                // Id and URL follow the main product's string forms; link, target, url and price
                // are dereferenced directly and must be present for every alternative that has a
                // product.
                String alternativeId = String.valueOf(alternativeProduct.id);
                String alternativeUrl = alternativeProduct.link.target.url.toString();
                String alternativeName = alternativeProduct.name;
                AlternativeFragment.ReviewSummary alternativeReviewData = alternativeProduct.reviewSummary;
                ReviewSummary alternativeReviewSummary;
                // A missing review summary falls back to the same fixed ReviewSummary as the main
                // product.
                if (alternativeReviewData != null) {
                    alternativeReviewSummary = ProductReviewSummaryMapper.map(
                            alternativeReviewData.fragment, String.valueOf(alternativeProduct.id));
                } else {
                    alternativeReviewSummary = new ReviewSummary(0, 0.0, null, 15);
                }
                BigDecimal alternativePrice = new BigDecimal(alternativeProduct.price.amount);
                AlternativeFragment.ListPrice alternativeListPriceData = alternativeProduct.listPrice;
                BigDecimal alternativeListPrice;
                if (alternativeListPriceData != null) {
                    alternativeListPrice = new BigDecimal(alternativeListPriceData.amount);
                } else {
                    alternativeListPrice = null;
                }
                String alternativeLabelValue = alternativeEnergyLabelData != null ? alternativeEnergyLabelData.label : null;
                AlternativeFragment.LabelImage alternativeLabelImage;
                Uri alternativeLabelImageUri;
                if (alternativeEnergyLabelData != null
                        && (alternativeLabelImage = alternativeEnergyLabelData.labelImage) != null) {
                    alternativeLabelImageUri = alternativeLabelImage.source.url;
                } else {
                    alternativeLabelImageUri = null;
                }
                // String.valueOf turns a missing URI into the text "null" rather than a null
                // reference, so alternatives carry a non-null string here, unlike the main
                // product's energy label. The product sheet URL below is converted the same way.
                String alternativeLabelImageUrl = String.valueOf(alternativeLabelImageUri);
                AlternativeFragment.ProductSheet alternativeProductSheet;
                Uri alternativeProductSheetUri;
                if (alternativeEnergyLabelData != null
                        && (alternativeProductSheet = alternativeEnergyLabelData.productSheet) != null) {
                    alternativeProductSheetUri = alternativeProductSheet.url;
                } else {
                    alternativeProductSheetUri = null;
                }
                String alternativeProductSheetUrl = String.valueOf(alternativeProductSheetUri);
                // Same case-insensitive first-match lookup as for the main product; with no match,
                // this alternative gets no EnergyLabel and its URL strings are unused.
                EnergyClass alternativeEnergyClass = null;
                for (EnergyClass entry : EnergyClass.getEntries()) {
                    if (StringsKt.equals(entry.getShort(), alternativeLabelValue, true)) {
                        alternativeEnergyClass = entry;
                        break;
                    }
                }
                EnergyLabel alternativeEnergyLabel = alternativeEnergyClass != null
                        ? new EnergyLabel(alternativeEnergyClass, alternativeLabelImageUrl, alternativeProductSheetUrl)
                        : null;
                // Pairs the n-th alternative that has a product with the n-th property list. Both
                // lists are filtered from the same alternatives in the same order by the same
                // product check, so they always line up. Missing properties become an empty list.
                List alternativeProperties = (List) distinctProperties.get(index);
                // A missing delivery proposition passes null into DeliveryPropositionMapper.map,
                // the same way the main product's proposition is mapped further down.
                AlternativeFragment.DeliveryProposition alternativeDeliveryData = alternativeProduct.deliveryProposition;
                DeliveryPropositionFragment alternativeDeliveryFragment =
                        alternativeDeliveryData != null ? alternativeDeliveryData.fragment : null;
                DeliveryProposition alternativeDelivery = DeliveryPropositionMapper.map(alternativeDeliveryFragment);
                AlternativeFragment.Badge badge = alternativeProduct.badge;
                // The badge contributes only its text; a missing badge gives null.
                String badgeText = badge != null ? badge.text : null;
                alternatives.add(new AlternativeProduct(alternativeId, alternativeUrl, alternativeName,
                        alternativeReviewSummary, alternativePrice, alternativeListPrice, alternativeEnergyLabel,
                        alternativeProperties, alternativeDelivery, badgeText));
                // Incremented after the alternative is added, so the next alternative reads the
                // next property list.
                index = nextIndex;
            }

            ProductQuery.Promotion promotionData = product.promotion;
            Promotion promotion;
            // The promotion fragment goes through the shared promotion mapper; absence leaves
            // promotion null.
            if (promotionData != null) {
                promotion = mappers.promotionMapper.map(promotionData.fragment);
            } else {
                promotion = null;
            }

            SubProductMapper subProductMapper = mappers.subProductMapper;
            // Second pass over the sub-products, this time for promoted ones: an entry is kept
            // only when it has product details and those details carry a promotion. All others are
            // skipped, so this list can be shorter than the delivered-with list above.
            List<ProductQuery.SubProduct> nonNullSubProductsForProperties = CollectionsKt.filterNotNull(subProducts);
            ArrayList<SubProductFragment> subProductFragments =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullSubProductsForProperties, 10));
            for (ProductQuery.SubProduct subProduct : nonNullSubProductsForProperties) {
                subProductFragments.add(subProduct.fragment);
            }
            ArrayList<SubProductWithProperties> subProductsWithProperties = new ArrayList<>();
            for (SubProductFragment subProductFragment : subProductFragments) {
                SubProductFragment.Details details = subProductFragment.product;
                SubProductWithProperties withProperties;
                if (details != null) {
                    int detailsId = details.id;
                    SubProductFragment.Promotion detailsPromotion = details.promotion;
                    if (detailsPromotion != null) {
                        String detailsIdText = String.valueOf(detailsId);
                        String detailsName = details.name;
                        String detailsUrl = details.link.url;
                        // Uses the promotion mapper held by the sub-product mapper, not the
                        // mappers.promotionMapper used for the main product.
                        Promotion subPromotion = subProductMapper.promotionMapper.map(detailsPromotion.fragment);
                        // The quantity is passed on as the fragment's nullable Integer, with no
                        // default of 0 here.
                        Integer subProductQuantity = subProductFragment.quantity;
                        SubProductFragment.ReviewSummary detailsReviewData = details.reviewSummary;
                        ReviewSummary detailsReviewSummary;
                        if (detailsReviewData != null) {
                            detailsReviewSummary = ProductReviewSummaryMapper.map(
                                    detailsReviewData.fragment, String.valueOf(detailsId));
                        } else {
                            detailsReviewSummary = new ReviewSummary(0, 0.0, null, 15);
                        }
                        withProperties = new SubProductWithProperties(detailsIdText, detailsName, detailsUrl,
                                subPromotion, detailsReviewSummary, subProductQuantity);
                    } else {
                        withProperties = null;
                    }
                } else {
                    withProperties = null;
                }
                if (withProperties != null) {
                    subProductsWithProperties.add(withProperties);
                }
            }

            YesNoAnswer eligibility = product.eligibility;
            int eligibilityMapping;
            if (eligibility == null) {
                eligibilityMapping = -1;
            } else {
                // The switch-mapping array turns the enum constant into the case numbers tested
                // below; a null answer is given -1 beforehand because ordinal() cannot be called
                // on null.
                eligibilityMapping = ProductMappersWhenMappings.$EnumSwitchMapping$0[eligibility.ordinal()];
            }
            Boolean isEligible;
            // Case 1 gives TRUE, case 2 gives FALSE, and cases 3 and 4 as well as a null answer
            // give null, so isEligible has three states. Any other case number throws
            // NoWhenBranchMatchedException.
            if (eligibilityMapping != -1) {
                if (eligibilityMapping == 1) {
                    isEligible = Boolean.TRUE;
                } else if (eligibilityMapping == 2) {
                    isEligible = Boolean.FALSE;
                } else {
                    if (eligibilityMapping != 3 && eligibilityMapping != 4) {
                        throw new NoWhenBranchMatchedException();
                    }
                    isEligible = null;
                }
            } else {
                isEligible = null;
            }

            // The description is handed to the description mapper as is, including a null value,
            // with no check here.
            Description description = mappers.descriptionMapper.map(product.description);
            Boolean isBuyable = product.isBuyable;

            // Tabs are taken from the layout variant named "control"
            ProductQuery.PageLayout pageLayout = product.pageLayout;
            ArrayList<ProductScreenTab> tabs;
            // Tabs stay null when the layout, its variant list, a control variant or that
            // variant's section list is missing. This differs from the empty list produced when
            // sections exist but none maps to a tab.
            if (pageLayout != null) {
                List<ProductQuery.LayoutVariant> variants = pageLayout.variants;
                if (variants != null) {
                    ProductQuery.LayoutVariant controlVariant = null;
                    for (ProductQuery.LayoutVariant variant : variants) {
                        String rawVariantName;
                        String variantName;
                        // The name is lower-cased with Locale.ROOT so the match does not depend on
                        // the device locale, e.g. "Control" and "CONTROL" both match. Null
                        // variants and variants without a name never match, and only the first
                        // matching variant is used.
                        if (variant != null && (rawVariantName = variant.name) != null) {
                            variantName = rawVariantName.toLowerCase(Locale.ROOT);
                        } else {
                            variantName = null;
                        }
                        if (Intrinsics.areEqual(variantName, "control")) {
                            controlVariant = variant;
                            break;
                        }
                    }
                    if (controlVariant != null) {
                        List<ProductQuery.Section> sections = controlVariant.sections;
                        if (sections != null) {
                            tabs = new ArrayList<>();
                            // Sections keep their order. Only six section types produce a tab, and
                            // a type listed twice yields the same tab twice.
                            for (ProductQuery.Section section : sections) {
                                ProductScreenTab tab;
                                if (section != null) {
                                    ProductPageSection sectionType = section.type;
                                    if (sectionType != null) {
                                        switch (sectionType) {
                                            case CONFIGURATOR:
                                                tab = ProductScreenTab.CONFIGURATOR;
                                                break;
                                            case PRODUCT_INFORMATION:
                                                tab = ProductScreenTab.PRODUCT_INFORMATION;
                                                break;
                                            case REVIEWS:
                                                tab = ProductScreenTab.REVIEWS;
                                                break;
                                            // The enum names differ between the two types:
                                            // ALTERNATIVES becomes SIMILAR_AND_BETTER_OPTIONS,
                                            // ACCESSORY_CATEGORIES becomes SUITABLE_ACCESSORIES
                                            // and INSURANCE_AND_SUBSCRIPTION becomes
                                            // INSURANCE_SUBSCRIPTION_PROMO_BOX.
                                            case ALTERNATIVES:
                                                tab = ProductScreenTab.SIMILAR_AND_BETTER_OPTIONS;
                                                break;
                                            case ACCESSORY_CATEGORIES:
                                                tab = ProductScreenTab.SUITABLE_ACCESSORIES;
                                                break;
                                            case INSURANCE_AND_SUBSCRIPTION:
                                                tab = ProductScreenTab.INSURANCE_SUBSCRIPTION_PROMO_BOX;
                                                break;
                                            // All these types, UNKNOWN__ included, produce no tab
                                            // and are skipped. A type not named in any case
                                            // reaches the default branch and throws
                                            // NoWhenBranchMatchedException.
                                            case SPECIFICATIONS:
                                            case RULE_BASED_PROPOSITIONS:
                                            case ORDER_BLOCK_SUMMARY:
                                            case CALL_ME:
                                            case CONTACT_ME:
                                            case DETAILED_VISUAL_ENTRANCES:
                                            case FAQ:
                                            case INSPIRATIONAL:
                                            case NEWSLETTER:
                                            case STEPPED_PROPOSITIONS:
                                            case TEXT_IMAGE:
                                            case TEXT_IMAGE_2COLUMNS:
                                            case TEXT_IMAGE_3COLUMNS:
                                            case TEXT_VIDEO:
                                            case VIDEO:
                                            case MANUFACTURERS_SPECIFICATIONS:
                                            case MAIN_INFORMATION:
                                            case UNKNOWN__:
                                                tab = null;
                                                break;
                                            default:
                                                throw new NoWhenBranchMatchedException();
                                        }
                                    } else {
                                        tab = null;
                                    }
                                } else {
                                    tab = null;
                                }
                                if (tab != null) {
                                    tabs.add(tab);
                                }
                            }
                        } else {
                            tabs = null;
                        }
                    } else {
                        tabs = null;
                    }
                } else {
                    tabs = null;
                }
            } else {
                tabs = null;
            }

            // Mapped the same way as each alternative's proposition, so a missing block also
            // reaches the mapper as null.
            ProductQuery.DeliveryProposition deliveryPropositionData = product.deliveryProposition;
            DeliveryPropositionFragment deliveryPropositionFragment =
                    deliveryPropositionData != null ? deliveryPropositionData.fragment : null;
            DeliveryProposition deliveryProposition = DeliveryPropositionMapper.map(deliveryPropositionFragment);

            ProductQuery.PartnerInsurance partnerInsuranceData = product.partnerInsurance;
            PartnerInsuranceModel partnerInsurance;
            // The partner insurance mapper receives the fragment together with the product id
            // string, bundled in one Params object.
            if (partnerInsuranceData != null) {
                PartnerInsuranceMapper partnerInsuranceMapper = mappers.partnerInsuranceMapper;
                partnerInsurance = partnerInsuranceMapper.map(
                        new PartnerInsuranceMapper.Params(partnerInsuranceData.fragment, String.valueOf(id)));
            } else {
                partnerInsurance = null;
            }

            UserContextMapper userContextMapper = mappers.userContextMapper;
            ProductQuery.UserContext userContext = response.userContext;
            // The user context comes from the response root, not the product, and the mapper is
            // called even when it is absent, with a null fragment.
            UserContextInfo userContextInfo = userContextMapper.map(userContext != null ? userContext.fragment : null);

            ProductQuery.ExtendedWarranty extendedWarrantyData = product.extendedWarranty;
            ExtendedWarrantyInfo extendedWarranty;
            // The warranty is mapped all or nothing. A null groups, options or descriptions list,
            // a null price or a null insurance type in the switch each throws a
            // NullPointerException. The catch turns that into a reported error and a null
            // warranty, and any packages already built are discarded.
            if (extendedWarrantyData != null) {
                ExtendedWarrantyFragment warrantyFragment = extendedWarrantyData.fragment;
                ExtendedWarrantyMapper extendedWarrantyMapper = mappers.extendedWarrantyMapper;
                try {
                    String warrantyTitle = warrantyFragment.title;
                    List<ExtendedWarrantyFragment.Group> groups = warrantyFragment.groups;
                    Intrinsics.checkNotNull(groups);
                    ArrayList<WarrantyPackage> packages = new ArrayList<>();
                    for (ExtendedWarrantyFragment.Group group : groups) {
                        List<ExtendedWarrantyFragment.Option> options = group.options;
                        Intrinsics.checkNotNull(options);
                        ArrayList<WarrantyProduct> warrantyProducts = new ArrayList<>();
                        for (ExtendedWarrantyFragment.Option option : options) {
                            List<String> optionDescriptions = option.descriptions;
                            Intrinsics.checkNotNull(optionDescriptions);
                            ExtendedWarrantyFragment.Price optionPrice = option.price;
                            // The amount goes through its string form, like the product price.
                            BigDecimal optionAmount = new BigDecimal(String.valueOf(optionPrice.amount));
                            String optionProductId = option.productId;
                            InsuranceType insuranceType = option.type;
                            WarrantyInsuranceType warrantyInsuranceType;
                            // INSURANCE and UNKNOWN__ both become INSURANCE, so only
                            // EXTENDED_WARRANTY options are marked as extended warranties.
                            switch (insuranceType) {
                                case EXTENDED_WARRANTY:
                                    warrantyInsuranceType = WarrantyInsuranceType.EXTENDED_WARRANTY;
                                    break;
                                case INSURANCE:
                                case UNKNOWN__:
                                    warrantyInsuranceType = WarrantyInsuranceType.INSURANCE;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            warrantyProducts.add(new WarrantyProduct(optionDescriptions, optionAmount, optionProductId,
                                    warrantyInsuranceType));
                        }
                        // One package per group, each holding that group's options in their
                        // response order.
                        packages.add(new WarrantyPackage(warrantyProducts));
                    }
                    extendedWarranty = new ExtendedWarrantyInfo(warrantyTitle, packages);
                } catch (NullPointerException e) {
                    // The exception text is appended to a fixed prefix and reported through the
                    // extended warranty mapper's logger; the rest of the screen is still mapped.
                    Logger.reportError(extendedWarrantyMapper.logger, "ExtendedWarrantyDataToDomain: " + e);
                    extendedWarranty = null;
                }
            } else {
                extendedWarranty = null;
            }

            ProductQuery.ProductPlus firstProductPlus;
            ProductPlus productPlus;
            // Only the first entry of the product-plus list is used, and later entries are
            // ignored. The same first entry is read again for the virtual free product below, so
            // both results may come from one entry.
            if (productPlusList != null && (firstProductPlus = CollectionsKt.firstOrNull(productPlusList)) != null) {
                ProductPlusMapper productPlusMapper = mappers.productPlusMapper;
                ProductPlusPromotion productPlusFragment = firstProductPlus.fragment;
                try {
                    String productPlusTitle = productPlusFragment.title;
                    List<ProductPlusPromotion.Offer> offers = productPlusFragment.offers;
                    ProductPlusPromotion.Offer firstOffer;
                    ProductPlus.Item productPlusItem;
                    // Only the first offer is read; without offers the item is null while the rest
                    // of ProductPlus is still built. A present offer must carry a productId, or
                    // checkNotNull throws and the whole ProductPlus becomes null.
                    if (offers != null && (firstOffer = CollectionsKt.firstOrNull(offers)) != null) {
                        Double offerPrice = firstOffer.price;
                        Double offerValue = firstOffer.value;
                        Integer offerProductId = firstOffer.productId;
                        Intrinsics.checkNotNull(offerProductId);
                        int offerProductIdValue = offerProductId;
                        ProductPlusPromotion.Image offerImage = firstOffer.image;
                        Uri offerImageUri;
                        String offerImageUrl;
                        if (offerImage != null && (offerImageUri = offerImage.url) != null) {
                            offerImageUrl = offerImageUri.toString();
                        } else {
                            offerImageUrl = null;
                        }
                        String offerName = firstOffer.name;
                        productPlusItem = new ProductPlus.Item(offerProductIdValue, offerPrice, offerValue, offerImageUrl, offerName);
                    } else {
                        productPlusItem = null;
                    }
                    String productPlusLabel = productPlusFragment.label;
                    String productPlusProductName = productPlusFragment.productName;
                    String productPlusDisclaimer = productPlusFragment.disclaimer;
                    // The result of mapType is required: a null type throws inside the try and is
                    // reported like any other missing field.
                    ProductPlus.Type productPlusType = ProductPlusMapper.mapType(productPlusFragment.type);
                    Intrinsics.checkNotNull(productPlusType);
                    productPlus = new ProductPlus(productPlusTitle, productPlusItem, productPlusLabel,
                            productPlusProductName, productPlusDisclaimer, productPlusType);
                } catch (NullPointerException e) {
                    // A failure here is reported with its own prefix and leaves productPlus null;
                    // it does not affect the virtual free product mapping below.
                    Logger.reportError(productPlusMapper.logger, "TalleVoToDomainMapper: " + e);
                    productPlus = null;
                }
            } else {
                productPlus = null;
            }

            ProductQuery.ProductPlus firstVirtualProductPlus;
            VirtualFreeProduct virtualFreeProduct;
            // Reads the same first product-plus entry as above, but maps it independently, with a
            // separate mapper and its own try block.
            if (productPlusList != null && (firstVirtualProductPlus = CollectionsKt.firstOrNull(productPlusList)) != null) {
                VirtualFreeWithPromotionsMapper virtualFreeMapper = mappers.virtualFreeWithPromotionsMapper;
                ProductPlusPromotion virtualFragment = firstVirtualProductPlus.fragment;
                try {
                    String promotionType = virtualFragment.type;
                    // Only the two type strings tested here produce a virtual free product; any
                    // other type gives null with no error report. A null type makes equals throw a
                    // NullPointerException, which the catch reports.
                    if (promotionType.equals("Norton") || promotionType.equals("FreeWith")) {
                        List<ProductPlusPromotion.Offer> virtualOffers = virtualFragment.offers;
                        if (virtualOffers != null) {
                            ProductPlusPromotion.Offer firstVirtualOffer = CollectionsKt.firstOrNull(virtualOffers);
                            if (firstVirtualOffer != null) {
                                String virtualProductName = virtualFragment.productName;
                                // Product name, offer value and offer product id are required; a
                                // missing one throws inside the try and the result becomes null.
                                Intrinsics.checkNotNull(virtualProductName);
                                Double virtualValue = firstVirtualOffer.value;
                                Intrinsics.checkNotNull(virtualValue);
                                double virtualValueAmount = virtualValue;
                                Integer virtualProductId = firstVirtualOffer.productId;
                                Intrinsics.checkNotNull(virtualProductId);
                                String virtualProductIdText = String.valueOf(virtualProductId.intValue());
                                ProductPlusPromotion.Image virtualImage = firstVirtualOffer.image;
                                Uri virtualImageUri;
                                if (virtualImage != null) {
                                    virtualImageUri = virtualImage.url;
                                } else {
                                    virtualImageUri = null;
                                }
                                // As with alternatives, a missing image or URI becomes the text
                                // "null" through String.valueOf.
                                String virtualImageUrl = String.valueOf(virtualImageUri);
                                PromoType promoType;
                                // Each of the two accepted type strings is matched to its own
                                // PromoType value.
                                if (promotionType.equals("Norton")) {
                                    promoType = PromoType.NORTON;
                                } else {
                                    if (!promotionType.equals("FreeWith")) {
                                        throw new NullPointerException("Unknown ProductPlus type");
                                    }
                                    promoType = PromoType.FREE_WITH;
                                }
                                virtualFreeProduct = new VirtualFreeProduct(virtualProductName, virtualValueAmount,
                                        virtualProductIdText, virtualImageUrl, promoType);
                            } else {
                                virtualFreeProduct = null;
                            }
                        } else {
                            virtualFreeProduct = null;
                        }
                    } else {
                        virtualFreeProduct = null;
                    }
                } catch (NullPointerException e) {
                    Logger.reportError(virtualFreeMapper.logger, "ProductPlus for virtual Free with promotion mapper: " + e);
                    virtualFreeProduct = null;
                }
            } else {
                virtualFreeProduct = null;
            }

            ProductQuery.Brand brandData = product.brand;
            Brand brand;
            if (brandData != null) {
                // Brand name and logo URL pass through as given; a missing brand block gives null.
                brand = new Brand(brandData.name, brandData.logoUrl);
            } else {
                brand = null;
            }

            ProductQuery.Installation installationData = product.installation;
            InstallationInfo installation;
            if (installationData != null) {
                // The installation fragment goes through the shared installation mapper only when
                // present.
                installation = mappers.installationMapper.map(installationData.fragment);
            } else {
                installation = null;
            }

            ProductQuery.TaldaNia taldaNiaData = product.taldaNia;
            TaldaNia taldaNia;
            if (taldaNiaData != null) {
                // Missing pros or cons lists become empty, and null entries are dropped, so
                // TaldaNia gets two non-null lists whenever its block exists.
                List<String> prosData = taldaNiaData.pros;
                List<String> pros = CollectionsKt.filterNotNull(
                        prosData == null ? CollectionsKt.<String>emptyList() : prosData);
                List<String> consData = taldaNiaData.cons;
                List<String> cons = CollectionsKt.filterNotNull(
                        consData == null ? CollectionsKt.<String>emptyList() : consData);
                taldaNia = new TaldaNia(pros, cons);
            } else {
                taldaNia = null;
            }

            String title = metadata.title;
            String subtitle = metadata.subtitle;
            String keywords = metadata.keywords;
            // category is dereferenced directly, so every product must carry one.
            String categoryName = product.category.name;

            ProductQuery.Breadcrumbs breadcrumbsData = product.breadcrumbs;
            List<ProductQuery.BreadcrumbItem> breadcrumbItems;
            ProductQuery.BreadcrumbItem lastBreadcrumb;
            // Only the last breadcrumb item is kept. A missing breadcrumbs block, a missing item
            // list, an empty list or a null last item all give null.
            if (breadcrumbsData != null && (breadcrumbItems = breadcrumbsData.items) != null) {
                lastBreadcrumb = CollectionsKt.lastOrNull(breadcrumbItems);
            } else {
                lastBreadcrumb = null;
            }
            Breadcrumb breadcrumb;
            if (lastBreadcrumb != null) {
                breadcrumb = new Breadcrumb(lastBreadcrumb.name, lastBreadcrumb.url);
            } else {
                breadcrumb = null;
            }
            List<String> tags = product.tags;
            // The arguments are positional and must follow ProductScreen's constructor order; the
            // fourth is passed as null. virtualFreeProduct comes right after deliveredWith while
            // productPlus comes much later, so moving a value means checking the parameter list.
            return new ProductScreen(productId, productName, dealInfo, null, price, listPrice, stockStatus,
                    storeAvailabilities, energyLabel, coolbluesChoice, score, deliveredWith, virtualFreeProduct,
                    subProductsDeliveredWith, media, reviewSummary, reviews, subscription, productUrl, preOrderDate,
                    productNotice, collections, hasSecondChance, storePickUpAvailabilities, alternatives, promotion,
                    subProductsWithProperties, isEligible, description, isBuyable, tabs, deliveryProposition,
                    partnerInsurance, userContextInfo, extendedWarranty, productPlus, brand, installation, taldaNia,
                    title, subtitle, keywords, categoryName, breadcrumb, tags);
        }
        // Reached only when the response has no product block.
        return null;
    }
}
