/*
 * Gives each key constant its string value, read through key.
 */
package com.renrotix.atento.chile.modules.mcommon.data

enum class ACKeyEnum(val key: String) {
    AFFILIATE_KEY_ATENTO_CHILE("affiliate_key_atento_chile")
}
