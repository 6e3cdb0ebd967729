/*
 * Maps the debtor found by debtor number. Writing emits __typename and then has
 * ContractInformationAdapter write the fragment's fields into the same object. Reading first scans
 * for __typename, then calls reader.C before ContractInformationAdapter reads the fragment from
 * that object. DebtorByDebtorNumberAdapter reaches this object through b_2.c with true.
 */
package app.hemingway.adapter

import app.electricity.ContractInformationAdapter
import app.energy.query.DebtorContractInformationQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object DebtorAdapter : a_2<DebtorContractInformationQuery.DebtorByDebtorNumber> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: DebtorContractInformationQuery.DebtorByDebtorNumber,
    ) {
        writer.D("__typename")
        b_2.a.a(writer, customScalarAdapters, value.__typename)
        // The fragment gets no key of its own, so its fields share the object that holds
        // __typename.
        ContractInformationAdapter.writeContractInformation(writer, customScalarAdapters, value.contractInformationFragment)
    }

    override fun b(
        reader: f_2,
        customScalarAdapters: b0_2,
    ): DebtorContractInformationQuery.DebtorByDebtorNumber {
        var typename: String? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                // The loop stops at the first key other than __typename, and the fragment read
                // after reader.C handles the rest of the object.
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.C()
        val contractInformationFragment = ContractInformationAdapter.readContractInformation(reader, customScalarAdapters)
        // The call on bb.g_2 runs only when the scan matched no __typename key.
        return DebtorContractInformationQuery.DebtorByDebtorNumber(
            __typename = typename ?: bb.g_2.b(reader, "__typename"),
            contractInformationFragment = contractInformationFragment
        )
    }
}
