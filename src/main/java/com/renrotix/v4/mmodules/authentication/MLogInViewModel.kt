/*
 * Runs the login screen's account actions: token login by DNI or email, an invited login, a
 * block-user login, block requests, code generation and validation, and password updates. Each
 * public method sets the inherited loading flag, launches one coroutine on viewModelScope, awaits
 * a single repository call, and turns Success or Failure into a value on one of the event fields.
 * The loading flag is cleared at the end of that coroutine. The Info and BlockUser login variants
 * chain a second affiliate-info request before reporting completion, so loading stays on across
 * both requests. Several methods post to the same event, so observers cannot tell from the event
 * alone which action finished.
 */
package com.renrotix.v4.mmodules.authentication

import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.maffiliate.data.MAffiliateExternalRepository
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mmodules.authentication.data.MAuthenticationRepository
import kotlinx.coroutines.launch

class MLogInViewModel(
    private val repository: MAuthenticationRepository = MAuthenticationRepository(),
    private val affiliateRepository: MAffiliateExternalRepository? = null,
) : MViewModel() {

    /**
     * Created on first access only, so methods that never touch preferences never construct it.
     */
    internal val preferences: MPreferences by lazy { MPreferences() }

    /**
     * Shared success signal for login, loginByEmail, the affiliate step, generateCode, sendCode
     * and validateCodeNew.
     */
    val operationCompleted = MSingleLiveEvent<Boolean>()
    /**
     * Only the login flows post errors here; the code and password flows post to the inherited
     * _mOnMessageError instead, so a screen must observe both.
     */
    val onError = MSingleLiveEvent<String>()
    val updatePasswordComplete = MSingleLiveEvent<String>()
    val loginInvitedCompleted = MSingleLiveEvent<Boolean>()
    val generateCodeCompleted = MSingleLiveEvent<String>()
    val blockUserComplete = MSingleLiveEvent<String>()

    fun isHealthPlanSaved(): Boolean {
        return preferences.isHealthPlanSaved()
    }

    fun login(dni: String, password: String, tokenFCM: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.getAccessToken(dni, password, tokenFCM)

            when (result) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(result.data.toString())
                    operationCompleted.value = true
                }
                is MDataResult.Failure -> {
                    MGlobalLog.getInstance().d(result.e.toString())
                    // A Failure whose exception has a null message posts the literal text "null",
                    // because toString is called on the nullable message.
                    onError.value = result.e.message.toString()
                }
            }
            // Runs after whichever branch matched, so the loading flag is reset on success and on
            // failure alike.
            _mIsViewLoading.value = false
        }
    }

    /**
     * Unlike login, success here does not complete the operation directly; it hands off to
     * getDataAffiliateInfo, which decides between completion and session clearing.
     */
    fun loginInfo(dni: String, password: String, tokenFCM: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.getAccessToken(dni, password, tokenFCM)

            when (result) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(result.data.toString())
                    // Loading is deliberately not cleared here; getDataAffiliateInfo clears it
                    // when its own request ends, so the view stays busy across both calls.
                    getDataAffiliateInfo()
                }
                is MDataResult.Failure -> {
                    _mIsViewLoading.value = false
                    MGlobalLog.getInstance().d(result.e.toString())
                    onError.value = result.e.message.toString()
                }
                else -> {
                    _mIsViewLoading.value = false
                }
            }
        }
    }

    fun loginByEmail(email: String, password: String, tokenFCM: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.getAccessTokenByEmail(email, password, tokenFCM)

            when (result) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(result.data.toString())
                    operationCompleted.value = true
                }
                is MDataResult.Failure -> {
                    MGlobalLog.getInstance().d(result.e.toString())
                    onError.value = result.e.message.toString()
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Same two-step flow as loginInfo, with the token requested by email instead of DNI.
     */
    fun loginInfoByEmail(email: String, password: String, tokenFCM: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.getAccessTokenByEmail(email, password, tokenFCM)

            when (result) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(result.data.toString())
                    getDataAffiliateInfo()
                }
                is MDataResult.Failure -> {
                    _mIsViewLoading.value = false
                    MGlobalLog.getInstance().d(result.e.toString())
                    onError.value = result.e.message.toString()
                }
                else -> {
                    _mIsViewLoading.value = false
                }
            }
        }
    }

    /**
     * Second step after a successful token request. Success is reported through operationCompleted
     * only once affiliate info loads. Any other outcome calls preferences.clearSession(), so the
     * login from the first step is not kept.
     */
    private fun getDataAffiliateInfo() {

        // affiliateRepository is a private val, so the null check smart-casts it inside the
        // launched lambda.
        if (affiliateRepository != null) {

            viewModelScope.launch {
                val result = affiliateRepository.getInfo()
                when (result) {
                    is MDataResult.Success -> {
                        MGlobalLog.getInstance().d(result.data.toString())
                        operationCompleted.value = true
                    }
                    is MDataResult.Failure -> {
                        preferences.clearSession()
                        onError.value = result.e.message.toString()
                    }
                    else -> {
                        preferences.clearSession()
                    }
                }

                _mIsViewLoading.value = false
            }
        } else {
            operationCompleted.value = true
            _mIsViewLoading.value = false
        }
    }

    /**
     * Posts only a Boolean on success; compare generateCodeNew, which forwards the repository's
     * string data.
     */
    fun generateCode(dni: String) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            val result = repository.generateCode(dni)
            when (result) {
                is MDataResult.Success -> {
                    operationCompleted.value = true
                }
                is MDataResult.Failure -> {
                    // Errors go to the inherited message event, not onError.
                    _mOnMessageError.value = result.e.message.toString()
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Takes code first and dni second but passes them to validateCode in the order dni, code;
     * validateCodeNew takes dni first.
     */
    fun sendCode(code: String, dni: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.validateCode(dni, code)

            when(result) {
                is MDataResult.Success -> {
                    operationCompleted.value = true
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = result.e.message.toString()
                }
            }

            _mIsViewLoading.value = false
        }
    }

    /**
     * Success forwards the repository's string through updatePasswordComplete, which
     * updatePasswordNew also uses.
     */
    fun updatePassword(dni: String, password: String) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            val result = repository.updatePassword(dni, password)

            when (result) {
                is MDataResult.Success -> {
                    updatePasswordComplete.value = result.data
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = result.e.message.toString()
                }
            }

            _mIsViewLoading.value = false
        }
    }

    /**
     * Same two-step flow as loginInfo, with the token obtained through getAccessTokenBlockUser.
     */
    fun loginInfoBlockUser(dni: String, password: String, tokenFCM: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.getAccessTokenBlockUser(dni, password, tokenFCM)

            when (result) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(result.data.toString())
                    getDataAffiliateInfo()
                }
                is MDataResult.Failure -> {
                    _mIsViewLoading.value = false
                    MGlobalLog.getInstance().d(result.e.toString())
                    onError.value = result.e.message.toString()
                }
                else -> {
                    _mIsViewLoading.value = false
                }
            }
        }
    }

    /**
     * On success, blockUserComplete receives the repository's string; errors go to the inherited
     * message event.
     */
    fun sendBlockUser(dni: String) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            val result = repository.sendBlockUser(dni)

            when (result) {
                is MDataResult.Success -> {
                    blockUserComplete.value = result.data
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = result.e.message.toString()
                }
            }

            _mIsViewLoading.value = false
        }
    }

    //INVITE
    fun loginInvited(dni: String, password: String, tokenFCM: String) {
        // Reports success on its own loginInvitedCompleted event and skips the affiliate step
        // entirely.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.getAccessTokenInvited(dni, password, tokenFCM)

            when (result) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(result.data.toString())
                    loginInvitedCompleted.value = true
                }
                is MDataResult.Failure -> {
                    MGlobalLog.getInstance().d(result.e.toString())
                    onError.value = result.e.message.toString()
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Success carries the repository's string data to generateCodeCompleted, so the screen
     * receives a value rather than a bare flag.
     */
    fun generateCodeNew(dni: String) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            val result = repository.generateCodeNew(dni)
            when (result) {
                is MDataResult.Success -> {
                    generateCodeCompleted.value = result.data
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = result.e.message.toString()
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Validation success reuses operationCompleted, the same event that login success posts.
     */
    fun validateCodeNew(dni: String, code: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.validateCodeNew(dni, code)

            when(result) {
                is MDataResult.Success -> {
                    operationCompleted.value = true
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = result.e.message.toString()
                }
            }

            _mIsViewLoading.value = false
        }
    }

    /**
     * Sends the code together with the new password in one request, unlike updatePassword, which
     * sends only dni and password.
     */
    fun updatePasswordNew(dni: String, password: String, code: String) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            val result = repository.updatePasswordNew(dni, password, code)

            when (result) {
                is MDataResult.Success -> {
                    updatePasswordComplete.value = result.data
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = result.e.message.toString()
                }
            }

            _mIsViewLoading.value = false
        }
    }
}
