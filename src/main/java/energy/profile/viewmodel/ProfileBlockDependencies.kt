/*
 * Bundles the builders and lookups needed to set up the profile blocks, so they can be passed as
 * one constructor argument.
 */
package energy.profile.viewmodel

import app.bitmap.GetContractAddress
import app.bitmap.GetIsConsentWarningNoticeVisible
import builders.BuildInfoCardBlockState
import builders.BuildMenuItems
import textutil.BaseSearchViewModel

/**
 * Only holds the references it is given and adds no behavior.
 */
class ProfileBlockDependencies(
    val buildInfoCardBlockState: BuildInfoCardBlockState,
    val getIsConsentWarningNoticeVisible: GetIsConsentWarningNoticeVisible,
    val getContractAddress: GetContractAddress,
    val getIsContractSelectorVisible: BaseSearchViewModel,
    val buildMenuItems: BuildMenuItems
)
