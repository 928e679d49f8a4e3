/*
 * Holds an ACMedicalRestRepository but defines no state or operations of its own.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.licenses

import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACMedicalRestRepository
import com.renrotix.v4.mcore.data.viewmodel.MViewModel

class ACAddMedicalRestViewModel(private val repository: ACMedicalRestRepository): MViewModel() {

}
