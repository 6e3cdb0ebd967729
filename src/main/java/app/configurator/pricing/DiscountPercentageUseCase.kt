package app.configurator.pricing

import app.content.model.SuspendFunction

class DiscountPercentageUseCase : SuspendFunction<List<Int>, Int> {

    override fun invoke(param: List<Int>): Int {
        val totalDiscount = param.sum()

        // The average is taken over the discounted slots only
        return if (totalDiscount == 0 || param.count { it > 0 } == 0) {
            0
        } else {
            // Integer division truncates, e.g. discounts [10, 0, 25] give 35 / 2 = 17;
            // zero-discount slots are excluded from the divisor.
            totalDiscount / param.count { it > 0 }
        }
    }
}
