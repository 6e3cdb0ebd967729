package app.bitmap

/** The profile's consent warning notice rule, which the profile's blocks and report status mapping are given. */
class GetIsConsentWarningNoticeVisible
