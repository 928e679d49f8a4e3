/*
 * Collects and sends a contact-mailbox message. The screen prefills identity fields from the
 * session and the view model's affiliate profile. It fills two spinners with subsidiaries and
 * areas that the view model loads, and it lets the user attach one PDF or image, which is read
 * fully into memory. The spinners write their selected positions into the view model, and the send
 * button turns those positions and the attachment into a sendMailbox call. When the view model
 * reports completion, a dialog appears, and its OK button pops this screen off the navigation
 * stack.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.mailbox

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renrotix.atento.chile.modules.mcommon.data.profile.ACProfileRepository
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACAreaDetail
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACSubsidiary
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACContactMailboxRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACAffiliate
import com.renrotix.atento.chile.modules.mcommon.storage.FileInfo
import com.renrotix.atento.chile.modules.mcommon.storage.mGetFileInfo
import com.renrotix.atento.chile.modules.mcommon.ui.ACDialog
import com.renrotix.atento.chile.modules.mcommon.ui.ACSpinner
import com.renrotix.atento.chile.modules.mcommon.ui.ACSpinnerEntity
import com.renrotix.atento.chile.modules.mvirtualoffice.databinding.FragmentAcContactMailboxBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mCapitalize
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import java.io.File
import kotlin.io.readBytes

class ACContactMailboxFragment: RenrotixFragment(){

    /**
     * Holds the last picked document, or null for no attachment; a cancelled pick leaves the
     * earlier choice in place, and that earlier choice is shown and sent again.
     */
    private var fileInfo: FileInfo? = null
    private var binding: FragmentAcContactMailboxBinding by viewLifecycle()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; launching happens later in selectFile.
     */
    private val pickDocument = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        var bytes: ByteArray? = null
        if (uri != null) {
            val contentResolver = requireContext().contentResolver
            // openInputStream can return null, in which case bytes stays null and fileInfo is
            // still built with an empty file payload.
            val inputStream = contentResolver.openInputStream(uri)
            // use closes the stream after readBytes loads the whole document into memory.
            bytes = inputStream?.use { it.readBytes() }
            fileInfo = requireContext().mGetFileInfo(uri).apply {
                file = bytes
            }
        }

        // This File is built only for the debug log below and is never read from disk.
        val file = fileInfo?.let { File(it.path) }
        binding.textViewFile.text = fileInfo?.name
        getMLog().d("fileUri $uri")
        getMLog().d("file $file")
        getMLog().d("fileInfo $fileInfo")
        getMLog().d("fileByteArray $bytes")
    }

    /**
     * The factory builds the view model from its remote mailbox, local and profile repositories.
     */
    private val viewModel: ACContactMailboxViewModel by viewModels {
        createFactory(
            ACContactMailboxViewModel(
                ACContactMailboxRepository(),
                MLocalRepository(),
                ACProfileRepository()
            )
        )
    }

    /**
     * Resolved lazily on first use in populate; it may be null, so every read goes through safe
     * calls.
     */
    private val session by lazy {
        MDataInjector.getInstance().providePreferences().session()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcContactMailboxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        setObservers()

        // Only the raw position is stored; getArea and getSubsidiary turn it back into a value
        // when sending.
        binding.spinnerArea.setListener(object : ACSpinner.OnItemSelectedListener {
            override fun onItemSelected(entity: ACSpinnerEntity, position: Int) {
                viewModel.mPositionArea = position
            }
        })

        binding.spinnerWorkIn.setListener(object : ACSpinner.OnItemSelectedListener {
            override fun onItemSelected(entity: ACSpinnerEntity, position: Int) {
                viewModel.mPositionSubsidiary = position
            }
        })

        // The profile request is issued after the observers are attached; profileInfo then drives
        // populate.
        viewModel.getProfileInfo_2()
    }

    private fun setObservers() {
        viewModel.mIsViewLoading.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                // A null or false value hides the progress bar.
                binding.pb.setVisibility(if (value == true) View.VISIBLE else View.GONE)
            }
        })

        viewModel.mOnMessageError
            .observe(viewLifecycleOwner, object : Observer<String?> {
                override fun onChanged(value: String?) {
                    value?.apply {
                        mShowBaseError(value, binding.container)
                    }
                }
            })

        // Only true shows the dialog; false is ignored.
        viewModel.isCompleted.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) showSendDialog()
            }
        })

        viewModel.retrieveSubsidiary.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                // The Boolean only signals readiness; the entries come from
                // viewModel.listSubsidiary, with the numeric id turned into a string.
                value?.apply {
                    val inputList =
                        viewModel.listSubsidiary.map { ACSpinnerEntity(it.getId().toString(), it.getTitle()) }.toMutableList()
                    binding.spinnerWorkIn.renderData(inputList)

                }
            }
        })

        viewModel.retrieveAreas.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                value?.apply {
                    val inputList =
                        viewModel.listArea.map { ACSpinnerEntity(it.value, it.name) }.toMutableList()
                    binding.spinnerArea.renderData(inputList)

                }
            }
        })

        viewModel.profileInfo.observe(viewLifecycleOwner, object : Observer<ACAffiliate?> {
            override fun onChanged(value: ACAffiliate?) {
                value?.apply {
                    populate(this)
                }
            }
        })
    }

    private fun setupUi() {
        "Buzón DIRS".setCustomTitle()
        binding.textViewFile.setOnClickListener {
            selectFile()
        }

        // All text fields are trimmed; the subsidiary is sent as its title, the area as its value,
        // and either one as an empty string when nothing is chosen.
        binding.buttonSend.setOnClickListener {
            viewModel.sendMailbox(
                rut = binding.editTextRut.text.toString().trim(),
                name = binding.editTextName.text.toString().trim(),
                workIn = getSubsidiary(),
                email = binding.editTextEmail.text.toString().trim(),
                phone = binding.editTextPhone.text.toString().trim(),
                area = getArea(),
                message = binding.editTextMessage.text.toString().trim(),
                fileInfo = fileInfo,
            )
        }

        // These loads start before setObservers runs; their results arrive through
        // retrieveSubsidiary and retrieveAreas.
        viewModel.getSubsidiary()
        viewModel.getAreas()
    }

    private fun getSubsidiary() : String {
        // Position 0 counts as no selection; for example, position 2 returns
        // listSubsidiary[2].getTitle(), which relies on spinner positions matching list indices.
        return if (viewModel.mPositionSubsidiary>0)
            viewModel.listSubsidiary[viewModel.mPositionSubsidiary].getTitle()
        else
            ""
    }

    private fun getArea(): String{
        // Uses the same rule as getSubsidiary: position 0 gives "", and position 3 gives
        // listArea[3].value.
        return if (viewModel.mPositionArea>0)
            viewModel.listArea[viewModel.mPositionArea].value
        else
            ""
    }

    private fun selectFile() {
        try {
            // The picker accepts PDFs and any image type; a launch failure is shown on screen,
            // with a default message when the exception has none.
            pickDocument.launch(arrayOf("application/pdf", "image/*"))
        } catch (e: Exception) {
            Log.v("CONSOLE", "exception $e")
            mShowBaseError(e.message ?: "Error al cargar el archivo", binding.container)
        }
    }

    private fun populate(acAffiliate: ACAffiliate){
        val lastName = "${session?.lastName?.mCapitalize()} ${session?.motherLastName?.mCapitalize()}"
        // Empty profile values are replaced with placeholder text, "@gmail.com" for the email and
        // "Número" for the phone.
        val email = acAffiliate.getEmail().ifEmpty { "@gmail.com" }
        val phone = acAffiliate.getPhone().ifEmpty { "Número" }
        binding.apply {
            editTextRut.setText(acAffiliate.getAffiliateId())
            // Falls back to "Nombre" when there is no session or no name.
            editTextName.setText(session?.name?.mCapitalize() ?: "Nombre")
            editTextLastname.setText(lastName)
            editTextPhone.setText(phone)
            editTextEmail.setText(email)
        }
    }

    private fun showSendDialog()  {
        // The dialog receives its text through the "MESSAGE" argument and an empty "MESSAGECODE".
        val dialog = ACDialog()
        dialog.arguments = Bundle().apply {
            putString("MESSAGE", "Tu mensaje se ha\nenviado correctamente")
            putString("MESSAGECODE", "")
        }

        dialog.listener = object : ACDialog.ACDialogCallback{
            override fun onActionOk() {
                // Confirming the dialog leaves this screen by popping the navigation back stack.
                findNavController().popBackStack()
            }
        }
        dialog.show(parentFragmentManager, "dialog")
    }

    /**
     * Returns the same label that setupUi sets as the title.
     */
    override fun viewFragmentName(): String = "Buzón DIRS"
}
