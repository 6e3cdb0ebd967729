package app.binding.adapter

/** A list row of the debug tool's records: Groupie's Item. */
typealias a_2<VH> = com.xwray.groupie.Item<VH>
