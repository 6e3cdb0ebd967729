/*
 * Maps one ContractInformationDebtor the same way DebtorAdapter maps a debtor: __typename comes
 * first, then the ContractInformationAdapter fragment covers the same object. Reading scans for
 * __typename, calls reader.C and then reads the fragment. DebtorsAdapter applies this object to
 * each element of debtors.
 */
package app.hemingway.adapter

import app.electricity.ContractInformationAdapter
import app.energy.query.ContractInformationQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object FragmentedTypenameAdapter : a_2<ContractInformationQuery.ContractInformationDebtor> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: ContractInformationQuery.ContractInformationDebtor,
    ) {
        writer.D("__typename")
        b_2.a.a(writer, customScalarAdapters, value.__typename)
        // The fragment writes into the object that already holds __typename and gets no key of its
        // own.
        ContractInformationAdapter.writeContractInformation(writer, customScalarAdapters, value.contractInformationFragment)
    }

    override fun b(
        reader: f_2,
        customScalarAdapters: b0_2,
    ): ContractInformationQuery.ContractInformationDebtor {
        var typename: String? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                // Any key other than __typename stops this scan.
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.C()
        val contractInformationFragment = ContractInformationAdapter.readContractInformation(reader, customScalarAdapters)
        // The call on bb.g_2 runs only when typename is still null, that is, when the scan never
        // matched __typename.
        return ContractInformationQuery.ContractInformationDebtor(
            __typename = typename ?: bb.g_2.b(reader, "__typename"),
            contractInformationFragment = contractInformationFragment
        )
    }
}
