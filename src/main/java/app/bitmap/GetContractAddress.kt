package app.bitmap

/** The profile's contract address builder, one of the profile's block dependencies. */
class GetContractAddress
