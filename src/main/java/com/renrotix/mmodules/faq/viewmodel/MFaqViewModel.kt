/*
 * Loads FAQ entries through MFaqRepository inside viewModelScope and publishes them as LiveData,
 * raising the inherited loading flag before the request and clearing it after the result is
 * handled.
 */
package com.renrotix.mmodules.faq.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.mmodules.faq.data.MFaqRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MFaq

import kotlinx.coroutines.launch

class MFaqViewModel(
    private val repository: MFaqRepository
) : MViewModel() {

    private val _faqList = MutableLiveData<List<MFaq>>()
    val faqList: LiveData<List<MFaq>> = _faqList

    /**
     * Solicita al repositorio la lista de preguntas frecuentes.
     * MDataListResult Maneja el resultado de una consulta para obtener un "Success" OR "Failure".
     */
    fun retrieveFaqs() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // A Failure leaves faqList at its last value and posts the exception message, which
            // may be null, to the inherited error LiveData.
            when (val result = repository.fetchFaqs()) {
                is MDataListResult.Success -> {
                    _faqList.value = result.data
                }
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = result.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

}
