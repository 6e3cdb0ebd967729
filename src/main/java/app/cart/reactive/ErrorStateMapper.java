/*
 * Maps an incoming value to a new state in one of two ways chosen by kind. Kind 0 handles the
 * Resource result of an add-to-cart or subscribe click. On success it records a metric, pushes
 * false to the presenter's event notifier and returns an empty intent flow. On error it logs a
 * readable error name with the product id and returns an error intent flow. Any other kind builds
 * a CancelOrderBlockState in the failure state for the captured order id.
 */
package app.cart.reactive;

import app.home.MetricEvent;
import app.ui.StringAppendHelper;

import eu.telmetix.shop.R;
import eu.telmetix.shop.actionbuttons.addtocartbutton.AddToCartButtonAction;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonPresenter;
import eu.telmetix.shop.common.ErrorEntity;
import eu.telmetix.shop.common.Resource;
import eu.telmetix.shop.presentation.order.cancel.CancelOrderBlockState;
import eu.telmetix.shop.presentation.order.cancel.CancelOrderViewModel;

import flow.IntentFlow;

import flowimpl.EmptyIntentFlow;
import flowimpl.ErrorIntentFlow;

import kotlin.NoWhenBranchMatchedException;

import logging.Logger;

import oj1.l_2;

import results.Result;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorStateMapper implements l_2 {
   public final int kind;
   public final Object presenter;
   public final Object state;

   /**
    * presenter and state are stored as Object and cast in j by kind. Kind 0 needs a
    * ProductActionButtonPresenter and an AddToCartButtonAction.Click. Any other kind needs a
    * CancelOrderViewModel and a String order id.
    */
   public ErrorStateMapper(Object presenter, Object state, int kind) {
      this.kind = kind;
      this.presenter = presenter;
      this.state = state;
   }

   @Override
   public final Object j(Object value) {
      switch (kind) {
         case 0: {
            ProductActionButtonPresenter buttonPresenter = (ProductActionButtonPresenter)presenter;
            AddToCartButtonAction.Click click = (AddToCartButtonAction.Click)state;
            Resource it = (Resource)value;
            Intrinsics.checkNotNullParameter(it, "it");
            IntentFlow result;
            if (it instanceof Resource.Success) {
               buttonPresenter.stockNotificationRepository.track(MetricEvent.AddToCartSuccess.INSTANCE);
               buttonPresenter.productActionButtonEventNotifier.subject.accept(Boolean.FALSE);
               result = EmptyIntentFlow.INSTANCE;
            } else {
               // Resource is handled as Success or Error only; any other subtype throws
               // NoWhenBranchMatchedException.
               if (!(it instanceof Resource.Error)) {
                  throw new NoWhenBranchMatchedException();
               }

               ErrorEntity error = ((Resource.Error)it).error;
               String productId = click.productId;
               String errorName;
               // The known error singletons get fixed names, UserLoggedOut for the unauthenticated
               // case. UnknownError appends its cause after "UnknownError ", and any other error
               // becomes "Unknown".
               if (Intrinsics.areEqual(error, ErrorEntity.HttpBadRequestError.instance)) {
                  errorName = "HttpBadRequestError";
               } else if (Intrinsics.areEqual(error, ErrorEntity.OutdatedApiError.instance)) {
                  errorName = "OutdatedApiError";
               } else if (Intrinsics.areEqual(error, ErrorEntity.UnauthenticatedUserError.instance)) {
                  errorName = "UserLoggedOut";
               } else if (Intrinsics.areEqual(error, ErrorEntity.NetworkError.instance)) {
                  errorName = "NetworkError";
               } else if (error instanceof ErrorEntity.UnknownError) {
                  errorName = "UnknownError " + ((ErrorEntity.UnknownError)error).cause;
               } else {
                  errorName = "Unknown";
               }

               Logger logger = buttonPresenter.logger;
               // The message is built from these pieces in order. For example, a subscription
               // click failing with NetworkError for product 42 gives "Error while subscribing to
               // product in the ProductActionButtonPresenter NetworkError productId 42".
               StringBuilder builder = new StringBuilder("Error while ");
               StringAppendHelper.appendAll(builder, click.isProductWithSubscription ? "subscribing to product" : "adding product to cart",
                       " in the ProductActionButtonPresenter ", errorName, " productId ");
               Logger.logError(logger, builder.append(productId).toString());
               // The returned flow carries only a generic Throwable inside Result.Failure; the
               // specific error name reaches the log alone.
               Throwable failure = new Throwable("Error ocurred");
               Result.Failure resultFailure = new Result.Failure<>(failure);
               result = new ErrorIntentFlow<>(resultFailure);
            }

            return result;
         }
         default: {
            CancelOrderViewModel viewModel = (CancelOrderViewModel)presenter;
            String orderId = (String)state;
            CancelOrderBlockState blockState = (CancelOrderBlockState)value;
            // Title and positive-button text are passed as resource ids, while the description is
            // resolved to a string now through the view model's resourceProvider.
            CancelOrderBlockState.CancelOrderState type = CancelOrderBlockState.CancelOrderState.CANCEL_ORDER_FAILURE;
            String description = viewModel.resourceProvider.getString(R.string.order_overview_cancel_order_failure_dialog_description);
            return new CancelOrderBlockState(type, orderId,
                    Integer.valueOf(R.string.order_overview_cancel_order_failure_dialog_title),
                    description,
                    Integer.valueOf(R.string.order_overview_cancel_order_failure_dialog_positive_button),
                    null);
         }
      }
   }
}
