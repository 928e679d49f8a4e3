/*
 * Sealed set of screen states: loading flag, loaded MAffiliate user, or error message.
 */
package com.renrotix.wlapp

import com.renrotix.v4.mcore.domain.MAffiliate

sealed class MViewState {
    data class Loading(var loading: Boolean): MViewState()
    data class Success(var user: MAffiliate): MViewState()

    data class Error(var errorMsg: String): MViewState()
}
