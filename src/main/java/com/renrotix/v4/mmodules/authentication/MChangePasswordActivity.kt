/*
 * Screen that collects an email and a new password typed twice, checks them locally, then asks
 * MChangePasswordViewModel to update the password. onCreate inflates the binding before setUpUI
 * and setUpEvents run, because both touch binding views. When operationCompleted emits, its text
 * is shown and the user is routed either to the plans screen or to the dashboard, depending on the
 * view model's saved health plan flag. The loading and error streams toggle the progress bar and
 * show messages.
 */
package com.renrotix.v4.mmodules.authentication

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.renrotix.v4.mcore.ui.extensions.mIsValidEmail
import com.renrotix.v4.mmodules.authentication.databinding.ActivityMChangePasswordBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MChangePasswordActivity : RenrotixActivity() {

    private lateinit var binding: ActivityMChangePasswordBinding
    /**
     * The factory from MAuthenticationInjector builds the view model, which needs a repository in
     * its constructor, and the viewModels delegate keeps the same instance across configuration
     * changes.
     */
    private val viewModel: MChangePasswordViewModel by viewModels {
        MAuthenticationInjector.provideChangePasswordViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpUI()
        setUpEvents()
    }

    private fun setUpUI() {
        setActionBarTitle("Cambia tu contraseña")
        enableBackButton()
        hideToolbar()
        viewModel.operationCompleted.observe(this) {
            if (it != null) {
                mShowBaseError(it, binding.nsContainer)
                isSelectedPlan()
            }
        }
        viewModel.mIsViewLoading.observe(this) {
            if (it != null) {
                if (it) {
                    binding.pb.visibility = View.VISIBLE
                } else {
                    binding.pb.visibility = View.GONE
                }
            }
        }
        viewModel.mOnMessageError.observe(this) {
            if (it != null) {
                mShowBaseError(it, binding.nsContainer)
            }
        }
    }

    private fun setUpEvents() {
        binding.btUpdate.setOnClickListener {
            // The request is sent only when every check passes, and a failed check shows its own
            // message instead.
            if (validateFields()) {
                viewModel.updatePassword(getNewPassword(), getEmail())
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message shows. For
     * example, a valid email with a 7-character new password fails the length check before the
     * repeat field is read. Values are trimmed first, so surrounding spaces don't count toward the
     * 8 characters.
     */
    private fun validateFields(): Boolean {
        if (getEmail().isEmpty()) {
            showMessageBar("Ingrese Email")
            return false
        }

        if (!getEmail().mIsValidEmail()) {
            showMessageBar("Email incorrecto")
            return false
        }

        if (getNewPassword().isEmpty()) {
            showMessageBar("Ingrese nueva contraseña")
            return false
        }

        if (getNewPassword().length < 8) {
            showMessageBar("Contraseña debe tener como mínimo 8 caracteres")
            return false
        }

        if (getRepeatNewPassword().isEmpty()) {
            showMessageBar("Repetir nueva contraseña")
            return false
        }

        if (getNewPassword() != getRepeatNewPassword()) {
            showMessageBar("Contraseñas no coinciden ")
            return false
        }

        return true
    }

    private fun showMessageBar(message: String) {
        mShowBaseError(message, binding.nsContainer)
    }

    /**
     * Returns the trimmed text, or an empty string when the field is null or empty, so callers
     * never handle null.
     */
    private fun getNewPassword(): String {
        return if (binding.etNewPassword.text.isNullOrEmpty()) {
            ""
        } else {
            binding.etNewPassword.text.toString().trim()
        }
    }

    private fun getRepeatNewPassword(): String {
        return if (binding.etRepeatNewPassword.text.isNullOrEmpty()) {
            ""
        } else {
            binding.etRepeatNewPassword.text.toString().trim()
        }
    }

    private fun getEmail(): String {
        return if (binding.etEmail.text.isNullOrEmpty()) {
            ""
        } else {
            binding.etEmail.text.toString().trim()
        }
    }

    /**
     * A saved health plan leads to the dashboard, and otherwise the user is sent to choose a plan.
     */
    private fun isSelectedPlan() {
        if (!viewModel.isHealthPlanSaved()) {
            goToUserPlans()
        } else {
            goToDashboard()
        }
    }

    private fun goToUserPlans() {
        // Any exception from navigation is logged and not rethrown.
        try {
            navigation.goToClearActivity(this, null, "renrotix.userplans")
        } catch (e: java.lang.Exception) {
            mLog.e(e)
        }
    }

    private fun goToDashboard() {
        try {
            navigation.goToClearActivity(this, null, "renrotix.dashboard")
        } catch (e: java.lang.Exception) {
            mLog.e(e)
        }
    }
}
