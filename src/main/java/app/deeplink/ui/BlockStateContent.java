package app.deeplink.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import productplus.condition.ConditionExplanationState;
import productplus.condition.ProductCondition;
import productplus.condition.ProductType;

import eu.telmetix.shop.R;

import condition.ConditionMapping;
import condition.ReturnStatusMapping;

public final class BlockStateContent implements Function4 {
    /**
     * Both mappers are dereferenced in invoke, so a null mapper throws there; the resource mapping
     * itself is written inline.
     */
    public final ConditionMapping explanationMapper;
    public final ReturnStatusMapping typeTextMapper;

    public BlockStateContent(ConditionMapping conditionMapping, ReturnStatusMapping returnStatusMapping) {
        this.explanationMapper = conditionMapping;
        this.typeTextMapper = returnStatusMapping;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object function0;
        ConditionExplanationState blockState = (ConditionExplanationState) obj;
        Function1 intentExecutor = (Function1) obj2;
        Composer composer = (Composer) obj3;
        // Changed flags from the caller. Mask 112 covers the bits that describe the second
        // argument, intentExecutor, and is examined below.
        int intValue = ((Integer) obj4).intValue();
        Intrinsics.checkNotNullParameter(blockState, "blockState");
        Intrinsics.checkNotNullParameter(intentExecutor, "intentExecutor");
        if (blockState instanceof ConditionExplanationState.ConditionExplanationContent) {
            composer.O(-316330365);
            ConditionExplanationState.ConditionExplanationContent content = (ConditionExplanationState.ConditionExplanationContent) blockState;
            ProductCondition productCondition = content.productState;
            explanationMapper.getClass();
            Integer valueOf = null;
            // A null condition leaves valueOf null. Each known constant picks its string resource,
            // for example LIGHTLY_USED gives product_state_lightly_used. Any other constant throws
            // NoWhenBranchMatchedException.
            if (productCondition != null) {
                switch (productCondition) {
                    case LIKE_NEW:
                        valueOf = Integer.valueOf(R.string.product_state_like_new);
                        break;
                    case LIGHTLY_USED:
                        valueOf = Integer.valueOf(R.string.product_state_lightly_used);
                        break;
                    case VISIBLY_DAMAGED:
                        valueOf = Integer.valueOf(R.string.product_state_visibly_damaged);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            ProductType productType = content.productType;
            typeTextMapper.getClass();
            Integer valueOf2 = null;
            // Same scheme for the type: null stays null, REPAIRED gives product_type_repaired, and
            // an unlisted constant throws.
            if (productType != null) {
                switch (productType) {
                    case RETURNED:
                        valueOf2 = Integer.valueOf(R.string.product_type_returned);
                        break;
                    case REPAIRED:
                        valueOf2 = Integer.valueOf(R.string.product_type_repaired);
                        break;
                    case REFURBISHED:
                        valueOf2 = Integer.valueOf(R.string.product_type_refurbished);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            String explanation = content.conditionExplanation;
            // Rebuild the click action only when the executor or the state changed
            boolean changed = true;
            // For intValue 16, 16^48 is 32 ≤ 32 and 16&48 is not 32, so changed becomes false
            // without calling N. For 32, 32&48 equals 32, so changed stays true. For 0, 48 > 32,
            // so changed ends up equal to N(intentExecutor).
            if (((((intValue & 112) ^ 48) <= 32) || !composer.N(intentExecutor)) && (intValue & 48) != 32) {
                changed = false;
            }
            // The non-short-circuit | calls C on blockState on every run of this path, so a
            // changed state alone also forces a new action.
            boolean changed2 = composer.C(blockState) | changed;
            Object rememberedValue = composer.A();
            // A new IntentExecutorAction is built and stored with s when anything changed or A
            // returned Composer's empty marker. Otherwise the remembered action is reused, so
            // ProductTitle gets the same instance across recompositions.
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                function0 = new IntentExecutorAction(intentExecutor, blockState);
                composer.s(function0);
            } else {
                function0 = rememberedValue;
            }
            // Passes null as the modifier and 0 as the flags.
            ProductTitle.show(valueOf, valueOf2, explanation, (Function0) function0, null, composer, 0);
        } else {
            composer.O(-317940071);
        }
        composer.I();
        return Unit.INSTANCE;
    }
}
