/*
 * Types the insurance-details use case as a SuspendFunction2 from these params to a Result
 * wrapping InsuranceDetails.
 */
package app.insurance2

import app.content.model.SuspendFunction2
import eu.telmetix.shop.common.Result
import insurance.InsuranceDetails

interface InsuranceDetailsUseCase : SuspendFunction2<GetInsuranceDetailsUseCaseParams, Result<out InsuranceDetails>>
