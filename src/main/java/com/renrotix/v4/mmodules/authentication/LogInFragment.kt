/*
 * Login screen fragment: it inflates its layout, passes the login button tap to MLogInViewModel,
 * and opens the password recovery dialog with the document field's text. The view model is created
 * lazily by viewModels through a factory that wraps an authentication repository and an affiliate
 * repository, so it is built on first access and kept across configuration changes.
 */
package com.renrotix.v4.mmodules.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.maffiliate.data.MAffiliateExternalRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mmodules.authentication.data.MAuthenticationRepository
import com.renrotix.v4.mmodules.authentication.dialogs.MUserRecoverPasswordDialog

class LogInFragment : RenrotixFragment() {

    private val viewModel: MLogInViewModel by viewModels() {
        MLogInViewModel(
            MAuthenticationRepository(),
            MAffiliateExternalRepository("")
        )
            .createFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_mlog_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.buttonLogIn).setOnClickListener {
            viewModel.login("", "", "c")
        }
        view.findViewById<View>(R.id.textViewForgotPassword).setOnClickListener {
            // Trimmed so stray spaces typed around the document do not reach the dialog.
            MUserRecoverPasswordDialog().newInstance(view.findViewById<EditText>(R.id.editTextTextDoc).text.toString().trim())
                .show(requireActivity().supportFragmentManager, MUserRecoverPasswordDialog.TAG)
        }
    }
}
