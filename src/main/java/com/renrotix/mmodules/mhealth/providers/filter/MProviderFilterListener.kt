package com.renrotix.mmodules.mhealth.providers.filter

import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MProviderType
import com.renrotix.v4.mcore.domain.MService

/**
 * Implemented by the target fragment of MProviderFilterDialog to receive the chosen filters.
 */
interface MProviderFilterListener {

    fun onAction(department: MProviderLocation?, coverage: MService?, providerType: List<MProviderType>)

    fun onDialogNegative(`object`: Any?)
}
