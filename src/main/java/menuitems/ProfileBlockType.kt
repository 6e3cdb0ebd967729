package menuitems

/** The energy profile's menu sections, in the order the profile lists them (analytics report the place). */
enum class ProfileBlockType {
    METER_READINGS, CONTRACT, TERM_AMOUNT, INVOICES, MY_DETAILS
}
