/*
 * Single-argument handler whose kind selects what it does with its argument and the captured
 * target. Kind 0 turns a VelraVoEffect into either a route string or a bundle and hands it to the
 * context's NavController. Kind 1 returns a new EffectDisposer for an EffectOwner. Kind 2 receives
 * a button click for a product reference. Any other kind forwards a product-summary action to the
 * section item. Every branch runs inside one try whose catch rethrows the original Throwable
 * unchanged.
 */
package app.insurance3;

import android.net.Uri;
import android.os.Bundle;

import eu.telmetix.designsystem.atoms.button.ButtonEvent;
import eu.telmetix.designsystem.components.product.productreference.ActionProductReference;

import java.net.URLEncoder;

import kotlin.NoWhenBranchMatchedException;

import app.codec.util.StringHashUtil;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

import app.insurance.ui.VelraVoEffect;

import app.shop.adapters.StringConcatUtil;

import bundles.BundleUtils;

import kotlin.Unit;

import effects.EffectDisposer;
import effects.EffectOwner;

import kotlin.jvm.internal.Intrinsics;

import navcore.NavController;

import navhelper.NavigationHelpers;

import navigation.NavigationContext;

import productsummary.ProductSummarySectionItem;

import strings.StringTemplates;

public final class InsuranceSideEffectHandler implements Function1 {
    public final int kind;
    /**
     * Cast per kind: NavigationContext for 0, EffectOwner for 1, ActionProductReference for 2, and
     * ProductSummarySectionItem otherwise.
     */
    public final Object target;

    public InsuranceSideEffectHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // URLEncoder.encode declares a checked exception; the catch lets it, and any other
        // Throwable, leave invoke as it is through sneakyThrow.
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0:
                    {
                        NavigationContext navigationContext = (NavigationContext) target;
                        VelraVoEffect effect = (VelraVoEffect) o;
                        Intrinsics.checkNotNullParameter(effect, "sideEffect");
                        if (effect instanceof VelraVoEffect.OpenAltavan) {
                            String productType = ((VelraVoEffect.OpenAltavan) effect).productType;
                            // productType is appended as given, without encoding, so type "car"
                            // yields "insuranceAltavan/?productType=car".
                            NavController.g(navigationContext.navController, "insuranceAltavan/?productType=".concat(productType), null, 6);
                        } else if (effect instanceof VelraVoEffect.OpenDeeplink) {
                            String url = ((VelraVoEffect.OpenDeeplink) effect).url;
                            NavController navController = navigationContext.navController;
                            // Deep links build no route string; the raw URL goes in a bundle under
                            // the key "url" and is sent to the deeplinkGraph destination.
                            Bundle bundle = BundleUtils.bundleOf("url", url);
                            Unit result = Unit.INSTANCE;
                            NavigationHelpers.navigateToGraph(navController, eu.telmetix.shop.R.id.deeplinkGraph, bundle);
                        } else if (effect instanceof VelraVoEffect.OpenQuoteDetails) {
                            VelraVoEffect.OpenQuoteDetails quoteDetails = (VelraVoEffect.OpenQuoteDetails) effect;
                            String productId = quoteDetails.productId;
                            String insuranceItemId = quoteDetails.insuranceItemId;
                            String productType = quoteDetails.productType;
                            // Dereferencing navigationContext makes a null target fail here,
                            // before the argument checks.
                            navigationContext.getClass();
                            Intrinsics.checkNotNullParameter(productId, "productId");
                            Intrinsics.checkNotNullParameter(insuranceItemId, "insuranceItemId");
                            // Only the quote id is URL-encoded with UTF-8; productId and
                            // productType are inserted as given. For example, ids "p1" and "a b"
                            // with type "car" give
                            // "insuranceQuoteDetails/?productId=p1&insuranceQuoteId=a+b&productType=car".
                            NavController.g(navigationContext.navController,
                                    StringConcatUtil.startBuilder("insuranceQuoteDetails/?productId=", productId, "&insuranceQuoteId=",
                                    URLEncoder.encode(insuranceItemId, "UTF-8"), "&productType=").append(productType).toString(), null, 6);
                        } else if (effect instanceof VelraVoEffect.OpenInclusion) {
                            VelraVoEffect.OpenInclusion inclusion = (VelraVoEffect.OpenInclusion) effect;
                            String title = inclusion.title;
                            String description = inclusion.description;
                            navigationContext.getClass();
                            Intrinsics.checkNotNullParameter(title, "title");
                            Intrinsics.checkNotNullParameter(description, "description");
                            // Uri.encode turns spaces into %20, so the title "Fire cover" becomes
                            // "Fire%20cover" inside the route.
                            NavController.g(navigationContext.navController,
                                    StringTemplates.concat("insuranceInclusion/?inclusionTitle=", Uri.encode(title), "&inclusionDescription=", Uri.encode(description)),
                                    null, 6);
                        } else {
                            // Every VelraVoEffect subtype must have a branch above; a new
                            // subtype reaches this throw.
                            if (!(effect instanceof VelraVoEffect.OpenReadMore)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            String readMoreUrl = ((VelraVoEffect.OpenReadMore) effect).readMoreUrl;
                            navigationContext.getClass();
                            Intrinsics.checkNotNullParameter(readMoreUrl, "readMoreUrl");
                            NavController navController = navigationContext.navController;
                            // The web view title is a string resource resolved from the context at
                            // handling time, not data carried by the effect.
                            String string = navigationContext.context.getString(eu.telmetix.shop.R.string.product_insurance_read_more);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            // The title is appended to the web view route without encoding; the URL is encoded.
                            String route = StringHashUtil.appendAndBuild(new StringBuilder("webViewFragment?title=").append(string)
                                    .append("&url="), Uri.encode(readMoreUrl), "");
                            // If appendAndBuild yields null, the effect fails with
                            // IllegalStateException instead of reaching the NavController.
                            if (route == null) {
                                throw new IllegalStateException("Can't navigate to webview without the needed arguments");
                            }
                            // Unlike the other branches, this one passes
                            // NavigationHelpers.defaultNavOptions() and a different trailing
                            // argument to NavController.g.
                            NavController.g(navController, route, NavigationHelpers.defaultNavOptions(), 4);
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        EffectOwner dataSource = (EffectOwner) target;
                        DisposableEffectScope compositionLocals = (DisposableEffectScope) o;
                        // The scope argument is only cast; each call wraps the captured owner in a
                        // new EffectDisposer.
                        return new EffectDisposer(dataSource);
                    }
                case 2:
                    {
                        ActionProductReference reference = (ActionProductReference) target;
                        ButtonEvent.Click event = (ButtonEvent.Click) o;
                        int zero = ActionProductReference.ZERO;
                        Intrinsics.checkNotNullParameter(event, "it");
                        reference.getClass();
                        Intrinsics.throwUninitializedPropertyAccessException("viewState");
                        throw null;
                    }
                default:
                    {
                        ProductSummarySectionItem sectionItem = (ProductSummarySectionItem) target;
                        ProductSummarySectionItem.ProductSummaryAction action = (ProductSummarySectionItem.ProductSummaryAction) o;
                        // The action is passed unchanged to the section item's actions dispatcher,
                        // and nothing is read from it here.
                        sectionItem.actions.dispatch(action);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable throwable) {
            // The call throws before it can return, so this throw statement itself never runs; it
            // only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable, checked or not, is thrown
     * without wrapping and without a throws clause on invoke.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
