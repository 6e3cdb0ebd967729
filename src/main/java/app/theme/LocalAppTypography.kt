package app.theme

/**
 * The text styles read through LocalAppTypography: the same local as LocalTypography.
 */
val LocalAppTypography get() = LocalTypography
