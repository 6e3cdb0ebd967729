/*
 * Declares the product-detail use case as a SuspendFunction2 over ReportRequestInput and Result of
 * a nullable MonthlyReport.
 */
package productdetail

import app.content.model.SuspendFunction2
import eu.telmetix.shop.common.Result
import report.MonthlyReport
import report.ReportRequestInput

interface ProductDetailUseCase : SuspendFunction2<ReportRequestInput, Result<MonthlyReport?>>
