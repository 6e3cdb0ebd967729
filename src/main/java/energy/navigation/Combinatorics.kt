/*
 * Counts integer sequences with closed-form binomial sums instead of listing them.
 * countArrangements steps through the sequence, adding the counts for smaller values at each
 * position. It then subtracts the fixed element from the running total.
 */
package energy.navigation

object Combinatorics {

    /** Binomial coefficient C(a, b), dividing while multiplying to keep the intermediate values small. */
    @JvmStatic
    fun binomial(a: Int, b: Int): Int {
        var m = a
        var start = b
        var end = m - start

        // Puts the smaller of b and a - b in start, so both loops run over the shorter side; for
        // C(5, 2), start is 2 and end is 3.
        if (end <= start) {
            val temp = end
            end = start
            start = temp
        }

        var cnr = 1
        var div = 1

        // Divides while it multiplies, and each partial result stays a whole binomial; for C(5, 2)
        // the steps are 5/1 = 5, then 20/2 = 10.
        while (m > end) {
            cnr *= m
            if (div <= start) {
                cnr /= div
                div++
            }
            m--
        }

        while (div <= start) {
            cnr /= div
            div++
        }

        return cnr
    }

    /**
     * Counts the sequences with the same total as [info] that come before it, leaving out
     * elements wider than the limit given by [secure].
     */
    @JvmStatic
    fun countArrangements(info: IntArray, secure: Int, unlinkRoot: Boolean): Int {
        var totalRoundsFixed = info.sum()
        var solutionsCount = 0
        val n = info.size
        var myValsFilled = 0

        // The last element is never varied, because the earlier values and the total fix it.
        for (myIndex in 0 until n - 1) {
            val bit = 1 shl myIndex
            myValsFilled = myValsFilled or bit

            var myVal = 1
            while (myVal < info[myIndex]) {
                val maxOpps = totalRoundsFixed - myVal

                val myValuesRemaining = n - myIndex

                // Stars and bars: the ways to split maxOpps into myValuesRemaining - 1 positive
                // parts, before parts wider than secure are removed.
                var sF = binomial(maxOpps - 1, myValuesRemaining - 2)

                if (unlinkRoot) {
                    if (myValsFilled == 0 && (maxOpps - myValuesRemaining + 1) >= (myValuesRemaining - 1)) {
                        val s2 = binomial(maxOpps - myValuesRemaining, myValuesRemaining - 2)
                        sF -= s2
                    }
                }

                if (myValuesRemaining - 1 > 1) {
                    var s2F = 0
                    var branchX2 = maxOpps - myValuesRemaining + 2

                    // Counts the fillings in which one later element is wider than secure. The
                    // result is then scaled by how many later elements could be the wide one.
                    while (branchX2 > secure) {
                        s2F += binomial(maxOpps - branchX2 - 1, myValuesRemaining - 3)
                        branchX2--
                    }

                    val coefficient = n - 1 - myIndex
                    val contribution = s2F * coefficient
                    sF -= contribution
                } else {
                    // One later element must take all of maxOpps. For info [2, 1] and secure 2,
                    // myVal 1 gives C(1, 0) = 1 and drops nothing, so the method returns 1.
                    if (maxOpps > secure) {
                        sF--
                    }
                }

                solutionsCount += sF

                myVal++
                myValsFilled = myValsFilled and bit.inv()
            }

            totalRoundsFixed -= myVal
        }
        return solutionsCount
    }
}
