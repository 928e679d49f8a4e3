/*
 * Status codes matched against both HTTP codes and envelope status values.
 */
package com.renrotix.v4.mcore.data.remote.model

enum class MResponseStatus(val code: Int) {
    SUCCESS(200),
    TOKEN_EXPIRED(401),
    USER_UNAUTHORIZED(403),
    UNKNOWN_ERROR(404)
}
