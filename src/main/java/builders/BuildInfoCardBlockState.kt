package builders

/** The profile's info card builder, one of the profile's block dependencies. */
class BuildInfoCardBlockState
