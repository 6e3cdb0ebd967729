package dataloader

/** The data loader's state under the name its fragment gives it. */
typealias DataLoaderBlockState = energy.navigation.DataLoaderPartialState
