/*
 * Lists four document kinds as plain enum constants.
 */
package com.renrotix.atento.chile.modules.mcommon.model

enum class ACDocType { CERTIFICATES, TAXABLE_IN_CERTIFICATES, TAXABLE_LI_CERTIFICATES, REINTEGRATE }
