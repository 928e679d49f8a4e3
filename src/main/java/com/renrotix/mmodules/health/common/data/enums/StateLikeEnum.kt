package com.renrotix.mmodules.health.common.data.enums

/**
 * Values of ratingAffiliate: 1 when the affiliate likes the doctor or provider.
 */
enum class StateLikeEnum(val value: Int) {
    LIKE(1),
    DISLIKE(0)
}
