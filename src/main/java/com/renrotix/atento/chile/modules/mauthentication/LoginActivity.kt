/*
 * Drives the login screen: a tap on the login button passes field validation, disables the button,
 * waits for a Firebase Messaging device token and only then asks LogInViewModel to log in with the
 * trimmed DNI and password. The ViewModel's LiveData feed back into the view: completion opens the
 * dashboard, an error shows a message and re-enables the button, and the loading flag toggles the
 * progress overlay. The other links open a forgot-password dialog or the guest SignInActivity.
 */
package com.renrotix.atento.chile.modules.mauthentication

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.renrotix.atento.chile.modules.mauthentication.databinding.ActivityLoginBinding
import com.renrotix.atento.chile.modules.mauthentication.data.ACAuthenticationRepository
import com.renrotix.atento.chile.modules.mcommon.data.profile.ACProfileRepository
import com.renrotix.v4.mcore.core.RenrotixApplication
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.ui.RenrotixActivity
import androidx.lifecycle.Observer

class LoginActivity : RenrotixActivity() {

    private lateinit var binding: ActivityLoginBinding

    /**
     * The lambda runs when viewModel is first read, which is in setObservers during onCreate.
     */
    private val viewModel: LogInViewModel by viewModels {
        createFactory(LogInViewModel(
            ACAuthenticationRepository(),
            ACProfileRepository()
        ))
    }

    /**
     * Initialised with the Activity object; the cast throws ClassCastException if the injector
     * returns any other MPreferences type.
     */
    private var preferences: MLocalPreferences = MDataInjector.providePreferences() as MLocalPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setupUi()
        setObservers()
    }

    private fun setupUi() {
        hideToolbar()
        mLog.v("LoginActivity - Renrotix")

        binding.buttonLogIn.setOnClickListener {
            if (validateFields()) {
                // The button stays disabled until the token step fails or the ViewModel reports an
                // error, which blocks a second login request while one is in flight.
                binding.buttonLogIn.isEnabled = false
                getTokenFCM()
            }
        }

        binding.textViewForgotPassword.setOnClickListener {
            showForgotDialog()
        }

        binding.textViewEnterGuest.setOnClickListener {
            goToSignInView()
        }

        // Debug builds prefill test credentials
        val appInfo = (applicationContext as? RenrotixApplication)?.appInfo
        if (appInfo?.isDebug == true) {
            binding.editTextUsername.setText("12345678")
            binding.editTextPassword.setText("PASSWORD_PLACEHOLDER")
        }
    }

    private fun setObservers() {
        // Any emitted value, including false or null, leads to the dashboard.
        viewModel.isCompleted.observe(this, Observer {
            goToDashboard()
        })

        viewModel.mOnMessageError.observe(this, Observer {
            mShowBaseError(it.orEmpty(), (binding.container))
            // Re-enabling here is what lets the user retry after a failed login or profile load.
            binding.buttonLogIn.isEnabled = true
        })

        viewModel.mIsViewLoading.observe(this, Observer {
            binding.progressBarLayout.visibility = if (it == true) View.VISIBLE else View.GONE
        })
    }

        private fun showForgotDialog() {
            showBaseDialog(
                title = "",
                message = getString(R.string.forgot_password_new),
                mOkButtonTitle = "Aceptar",
                onClickListenerOK = DialogInterface.OnClickListener { _, _ ->}
            )
        }

        private fun validateFields(): Boolean {
            val username = binding.editTextUsername.text.toString().trim()
            val password = binding.editTextPassword.text.toString().trim()

            // The trimmed DNI must have at least 8 characters: "1234567" is rejected, "12345678"
            // passes.
            if (username.isEmpty() || username.length < 8) {
                mShowBaseError("Ingrese DNI o CE", binding.container)
                return false
            }

            // The password only has to be non-blank once trimmed; no length rule applies.
            if (password.isEmpty()) {
                mShowBaseError("Ingrese password", binding.container)
                return false
            }

            return true
        }

        private fun isSelectedPlan(){
            if (!preferences.isHealthPlanSaved) {
                goToUserPlans()
            } else {
                goToDashboard()
            }
        }

        private fun goToDashboard(){
            try {
                // Navigation failures are only logged, so the user stays on this screen with the
                // login button still disabled.
                navigation.goToActivity(this, "atento.dashboard", true)
            } catch (e: Exception){
                mLog.e(e)
            }
        }

        private fun goToSignInView() {
            try {
                navigation.goToActivity(this, null, SignInActivity::class.java, false)
            } catch (e: java.lang.Exception) {
                mLog.e(e)
            }
        }

        private fun goToUserPlans(){
            try {
                navigation.goToActivity(this,"renrotix.userplans", true)
            } catch (e: Exception){
                mLog.e(e)
            }
        }

        private fun getTokenFCM()  {
            // The Task listener runs on the main thread, so it can touch views directly; both a
            // failed task and a null token re-enable the button so the user can retry.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    mShowBaseError("Error en device!", binding.container)
                    binding.buttonLogIn.isEnabled = true
                    return@OnCompleteListener
                }
                val token = task.result
                mLog.e("Device Token received")
                if (token != null) {
                    // The fields are read again here rather than handed over from validateFields,
                    // so they hold whatever text is present when the token arrives.
                    val username = binding.editTextUsername.text.toString().trim()
                    val password = binding.editTextPassword.text.toString().trim()
                    viewModel.login(username, password)
                } else {
                    mShowBaseError("Error en device!", binding.container)
                    binding.buttonLogIn.isEnabled = true
                }
            })
        }
}
