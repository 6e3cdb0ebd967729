/*
 * A single-argument Kotlin function whose branch is chosen by kind, and whose captured source must
 * match that branch. Kind 0 copies a float from a State into a draw scope's alpha, kind 1 maps a
 * BrinoTra query result into PromotionalBanner objects for a BannerRepositoryImpl, and any other
 * kind returns a FeedbackTextOnlyState built from the current state and the captured
 * FeedbackFormData.
 */
package app.functions;

import accessory.query.BrinoTraQuery;
import app.functional.CollectionSizes;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.promotions.banner.BannerRepositoryImpl;
import banner.BannerType;
import banner.PromotionalBanner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import feedback.FeedbackFormData;
import feedback.StateCopier;
import feedbackstate.FeedbackTextOnlyState;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import app.graphql.PromotionType;

public final class MappingFunction implements Function1 {
    public final int kind;
    public final Object source;

    public MappingFunction(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawScope graphicsLayer = (DrawScope) obj;
                // The state is read on every invocation, so each draw picks up the current value,
                // and a State that holds something other than a Number throws ClassCastException.
                float floatValue = ((Number) ((State) this.source).getValue()).floatValue();
                graphicsLayer.setAlpha(floatValue);
                return Unit.INSTANCE;
            case 1: {
                BannerRepositoryImpl repository = (BannerRepositoryImpl) this.source;
                BrinoTraQuery.BrinoTraData data = (BrinoTraQuery.BrinoTraData) obj;
                // A null data object throws here, unlike nulls nested inside it, which end in an
                // empty list.
                Intrinsics.checkNotNullParameter(data, "data");
                // Calling getClass on the mapper field acts only as a null check, so an absent
                // mapper throws NullPointerException before any mapping happens.
                repository.mapToPromotionalBanners.getClass();
                BrinoTraQuery.BrinoTraResult brinoTraResult = data.brinoTraResult;
                // A null at any level of result, onBrinoTra or promotionBanners gives the
                // shared empty list, not null and not an error.
                if (brinoTraResult != null) {
                    BrinoTraQuery.OnBrinoTra onBrinoTra = brinoTraResult.onBrinoTra;
                    if (onBrinoTra != null) {
                        List<BrinoTraQuery.PromotionBanner> promotionBanners = onBrinoTra.promotionBanners;
                        if (promotionBanners != null) {
                            // Null entries are dropped first, so a list [a, null, b] yields two
                            // banners, keeping a and b in their order.
                            ArrayList nonNullBanners = CollectionsKt.filterNotNull((Iterable) promotionBanners);
                            // The list is presized from the filtered list, with 10 as the default
                            // value the helper takes.
                            ArrayList destination = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(nonNullBanners, 10));
                            for (BrinoTraQuery.PromotionBanner promotionBanner : (ArrayList<BrinoTraQuery.PromotionBanner>) nonNullBanners) {
                                PromotionType promotionType = promotionBanner.promotionType;
                                BannerType bannerType;
                                // Each PromotionType maps to exactly one BannerType, and UNKNOWN__
                                // maps to UNKNOWN. A constant without a case here throws
                                // NoWhenBranchMatchedException, so a new PromotionType value needs
                                // a new case, and a null promotionType throws NullPointerException
                                // at the switch.
                                switch (promotionType) {
                                    case IphoneUpgrade:
                                        bannerType = BannerType.IPHONE_UPGRADE;
                                        break;
                                    case IphoneRepair:
                                        bannerType = BannerType.IPHONE_REPAIR;
                                        break;
                                    case IpadRepair:
                                        bannerType = BannerType.IPAD_REPAIR;
                                        break;
                                    case ScreenProtector:
                                        bannerType = BannerType.SCREEN_PROTECTOR;
                                        break;
                                    case SamsungPhoneRepair:
                                        bannerType = BannerType.SAMSUNG_PHONE_REPAIR;
                                        break;
                                    case HuaweiPhoneRepair:
                                        bannerType = BannerType.HUAWEI_PHONE_REPAIR;
                                        break;
                                    case UNKNOWN__:
                                        bannerType = BannerType.UNKNOWN;
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                String slogan = promotionBanner.slogan;
                                String fact = promotionBanner.fact;
                                // linkUrl, image and image.cdnUrl are dereferenced without checks,
                                // so a banner missing any of them throws NullPointerException, and
                                // the whole mapping fails instead of skipping that one banner.
                                String promotionUrl = promotionBanner.linkUrl.toString();
                                Intrinsics.checkNotNullExpressionValue(promotionUrl, "toString(...)");
                                String promotionLabel = promotionBanner.linkTitle;
                                BrinoTraQuery.BrinoTraImage image = promotionBanner.image;
                                String id = image.id;
                                String imageUrl = image.cdnUrl.toString();
                                Intrinsics.checkNotNullExpressionValue(imageUrl, "toString(...)");
                                String str = promotionBanner.usp;
                                // A null usp becomes an empty string, while slogan, fact and
                                // linkTitle are passed through as they are.
                                destination.add(new PromotionalBanner(bannerType, slogan, fact, promotionUrl, promotionLabel, id, imageUrl, str != null ? str : ""));
                            }
                            return destination;
                        }
                    }
                }
                // EmptyList.INSTANCE is Kotlin's shared read-only empty list, so callers must not
                // try to add to it.
                return EmptyList.INSTANCE;
            }
            default:
                FeedbackTextOnlyState currentState = (FeedbackTextOnlyState) obj;
                FeedbackFormData feedbackFormData = (FeedbackFormData) this.source;
                // A null currentState fails this Kotlin null check and throws before anything is
                // copied.
                Intrinsics.checkNotNullParameter(currentState, "currentState");
                // Returns whatever StateCopier builds from currentState and the captured form
                // data, cast to FeedbackTextOnlyState, so a result of another type would throw
                // ClassCastException.
                FeedbackTextOnlyState updatedState = (FeedbackTextOnlyState) StateCopier.copy$default(currentState, null, false, feedbackFormData, 7);
                return updatedState;
        }
    }
}
