package builders

/** The profile's menu items builder, one of the profile's block dependencies. */
class BuildMenuItems
