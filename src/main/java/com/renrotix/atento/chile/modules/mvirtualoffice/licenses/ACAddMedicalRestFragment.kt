/*
 * Lets the user submit a medical leave by entering a folio, choosing a subsidiary and attaching a
 * PDF or image. It then passes all three to ACMedicalRestViewModel.sendMedicalLicense. The view
 * model's LiveData drives the screen: the title, the spinner contents, the progress bar, error
 * messages and a success dialog. Accepting that dialog pops this screen off the navigation stack.
 * The view model keeps the selected spinner position, and the fragment keeps the picked file.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.licenses

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.atento.chile.modules.mcommon.data.profile.ACProfileRepository
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACMedicalRestRepository
import com.renrotix.atento.chile.modules.mcommon.storage.FileInfo
import com.renrotix.atento.chile.modules.mcommon.storage.mGetFileInfo
import com.renrotix.atento.chile.modules.mcommon.ui.ACMessageDialog
import com.renrotix.atento.chile.modules.mcommon.ui.ACMessageDialogListener
import com.renrotix.atento.chile.modules.mcommon.ui.ACSpinner
import com.renrotix.atento.chile.modules.mcommon.ui.ACSpinnerEntity
import com.renrotix.atento.chile.modules.mvirtualoffice.R
import com.renrotix.atento.chile.modules.mvirtualoffice.databinding.FragmentAcAddmedicalRestBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class ACAddMedicalRestFragment : RenrotixFragment(), ACMessageDialogListener {

    private var binding: FragmentAcAddmedicalRestBinding by viewLifecycle()
    private val viewModel: ACMedicalRestViewModel by viewModels { createFactory(ACMedicalRestViewModel(ACMedicalRestRepository(), ACProfileRepository())) }
    /**
     * Holds the attachment's metadata and full bytes. It is set only by the document picker
     * callback.
     */
    private var fileInfo: FileInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAcAddmedicalRestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before setupUI starts the subsidiary and profile requests those
        // observers render.
        setObservers()
        setupUI()
        setUpEvents()
    }

    private fun setObservers() {
        viewModel.retrieveAffiliateWL.observe(viewLifecycleOwner) {
            it?.let {
                // Replaces the provisional docNum title from setupUI with affiliateId once the
                // affiliate arrives.
                binding.tvTitle.text = "Licencia médica para RUT: ${viewModel.getAffiliateWL()?.affiliateId}"
            }
        }

        viewModel.retrieveSubsidiary.observe(viewLifecycleOwner) {
            it?.let {
                // Spinner entries keep the order of listSubsidiary, so a selected position indexes
                // straight back into that list in getSubsidiary.
                binding.spinnerSubsidiary.renderData(viewModel.listSubsidiary.map { element -> ACSpinnerEntity(element.id.toString(), element.title) }.toMutableList())
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            binding.pb.isVisible = it == true
        }

        viewModel.retrieveSendMedialLicense.observe(viewLifecycleOwner) {
            it?.let {
                showSendDialog(it)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                showMessage(it)
            }
        }
    }

    private fun setupUI() {
        setCustomTitle("Nuevo descanso médico")
        binding.tvTitle.text = "Licencia médica para RUT: ${viewModel.getAffiliate()?.docNum}"
        viewModel.getSubsidiary()
        // The profile is fetched only when no affiliate is available yet.
        if (viewModel.getAffiliateWL() == null) {
            viewModel.getProfileInfo()
        }
    }

    private fun setUpEvents() {
        binding.spinnerSubsidiary.setListener(object: ACSpinner.OnItemSelectedListener {
            override fun onItemSelected(entity: ACSpinnerEntity, position: Int) {
                viewModel.mPositionSubsidiary = position
            }
        })

        binding.tvAdjunct.setOnClickListener { selectFile() }

        binding.buttonSend.setOnClickListener {
            if (validateFields()) {
                // A local copy lets the nullable var property be smart-cast to non-null.
                val fileInfo = fileInfo
                if (fileInfo != null) {
                    viewModel.sendMedicalLicense(getFolio(), getSubsidiary(), fileInfo)
                }
            }
        }
    }

    private fun validateFields(): Boolean {
        if (getFolio().isEmpty()) {
            showMessage("Ingrese folio de la licencia")
            return false
        }

        // -1 is the "no subsidiary selected" value returned by getSubsidiary.
        if (getSubsidiary() == -1) {
            showMessage("Seleccione sucursal")
            return false
        }

        if (fileInfo == null) {
            showMessage("Ingrese adjunto")
            return false
        }

        return true
    }

    private fun getFolio(): String {
        return if (!binding.etFolio.text.isNullOrEmpty()) {
            binding.etFolio.text.toString().trim()
        } else ""
    }

    private fun getSubsidiary(): Int {
        // Only positions above 0 count as a selection. Position 0 yields -1 and the "Seleccione
        // sucursal" message, while position 2 yields listSubsidiary[2].id.
        return if (viewModel.mPositionSubsidiary > 0) {
            viewModel.listSubsidiary[viewModel.mPositionSubsidiary].id
        } else -1
    }

    private fun showSendDialog(message: String) {
        val dialog = ACMessageDialog().newInstance(message = message, icon = R.drawable.ic_ac_check)
        dialog.show(childFragmentManager, ACMessageDialog.TAG)
        // The listener is this fragment, so accepting the dialog runs onAcceptMessage.
        dialog.setListener(this)
    }

    /**
     * The launcher is registered while the property is initialised, because the Activity Result
     * API requires registration before the fragment is started. The whole document is read into
     * memory. If the picker is cancelled the uri is null, so fileInfo keeps any earlier file and
     * the label shows that file's name again.
     */
    private val pickDocument: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) {
            val inputStream = requireContext().contentResolver.openInputStream(uri)
            val bytes = inputStream?.use { it.readBytes() }
            val fileInformation = requireContext().mGetFileInfo(uri)
            fileInfo = fileInformation.apply {
                file = bytes
            }
        }

        binding.tvAdjunct.text = fileInfo?.name
    }

    private fun selectFile() {
        try {
            // Only PDFs and images of any type are offered. A failure to launch the picker is
            // shown as a message instead of crashing.
            pickDocument.launch(arrayOf("application/pdf", "image/*"))
        } catch (exception: Exception) {
            Log.v("CONSOLE", "exception $exception")
            showMessage(exception.message ?: "Error al cargar el archivo")
        }
    }

    private fun showMessage(message: String) {
        mShowBaseError(message, binding.rlContainer)
    }

    /**
     * The dialog code is ignored; any acceptance goes back to the previous screen.
     */
    override fun onAcceptMessage(code: Int) {
        getNavigation().popBackStack(findNavController())
    }

    override fun viewFragmentName(): String = "Nuevo descanso médico"
}
