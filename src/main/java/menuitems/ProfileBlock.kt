package menuitems

/** A section of the energy profile's menu, by its kind. */
data class ProfileBlock(val type: ProfileBlockType)
