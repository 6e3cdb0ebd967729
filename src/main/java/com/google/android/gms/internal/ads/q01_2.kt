package com.google.android.gms.internal.ads

/**
 * The energy-label mapper (another build's name) that the product data mappers take; each caller
 * builds its energy label inline, so it holds no members.
 */
class q01_2
