/*
 * Shows an affiliate's profile for editing and sends the edited values back through
 * ACProfileViewModel. On view creation it registers LiveData observers, builds the spinners and
 * the list of fade-in views, and asks the view model for the profile. It then hides those views
 * until populate writes the loaded affiliate into the form. Spinner listeners and the image picker
 * result keep the picker fields in step with the user's choices. The save button combines those
 * fields with the text fields into one updateProfile call, and a true isProfileUpdated opens a
 * dialog whose OK closes the host activity.
 */
package com.renrotix.atento.chile.modules.mprofile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.renrotix.atento.chile.modules.mcommon.data.profile.ACProfileRepository
import com.renrotix.atento.chile.modules.mcommon.ext.fadeIn
import com.renrotix.atento.chile.modules.mcommon.model.ACAffiliate
import com.renrotix.atento.chile.modules.mcommon.storage.FileInfo
import com.renrotix.atento.chile.modules.mcommon.storage.mGetFileInfo
import com.renrotix.atento.chile.modules.mcommon.ui.ACDialog
import com.renrotix.atento.chile.modules.mprofile.databinding.FragmentAcEditProfileBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mCapitalize
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.media.MImageLoaderType
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class ACEditProfileFragment : RenrotixFragment() {

    private var binding by viewLifecycle<FragmentAcEditProfileBinding>()
    /**
     * The factory lambda runs only when the view model is first created for this fragment, so the
     * same instance and its LiveData values carry over when the view is recreated.
     */
    private val viewModel by viewModels<ACProfileViewModel> {
        ACProfileViewModel(ACProfileRepository()).createFactory()
    }

    /**
     * Filled in setupUi; hideViewElements and showViewElements read it, so setupUi must run before
     * either or the lateinit access throws.
     */
    private lateinit var viewElements: List<View>

    // PICKER STATE
    private var civilStatus: Int = -1 // по умолчанию не выбрано
    /**
     * Holds the selected studies text, or empty when nothing is selected; populate seeds it from
     * the loaded profile.
     */
    private var studies: String = ""
    private var authorization: Int = -1 // 0: NO, 1: SI
    private var nationality: String = ""
    /**
     * Stays at this two-empty-string value unless a picked image replaces it in onActivityResult,
     * and is passed with every save.
     */
    private var fileInfo: FileInfo = FileInfo("", "")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData calls these observers only once the view lifecycle is started, after
        // onViewCreated returns, so viewElements is already set when populate and showViewElements
        // run.
        setObservers()

        setupUi()

        viewModel.getProfileInfo()

        // Name, job and birthday are sent untrimmed while the other text fields are trimmed; the
        // surname, second surname and document fields are shown but not read here.
        binding.buttonSave.setOnClickListener {
            val name = binding.editTextName.text.toString()
            // Job is read from the header text that populate filled, so it resends the loaded
            // value.
            val job = binding.textViewJob.text.toString()
            val birthday = binding.editTextBirthday.text.toString()
            val email = binding.editTextEmail.text.toString().trim()
            val address = binding.editTextAddress.text.toString().trim()
            val phone = binding.editTextPhone.text.toString().trim()
            val comuna = binding.editTextComuna.text.toString().trim()
            val mobile = binding.editTextMobile.text.toString().trim()
            val city = binding.editTextCity.text.toString().trim()
            val region = binding.editTextRegion.text.toString().trim()

            val hobbies = binding.editTextHobbies.text.toString().trim()
            val about = binding.editTextAbout.text.toString().trim()

            val children = binding.editTextChildren.text.toString().trim()
            // Recomputed from the checkbox on each tap: checked gives 1, unchecked 0.
            authorization = if (binding.checkBoxAuthorization.isChecked) 1 else 0

            // Civil status, studies and nationality come from the fields kept by the spinner
            // listeners and populate, not from the views.
            viewModel.updateProfile(
                name,
                job,
                birthday,
                email,
                civilStatus,
                children,
                address,
                phone,
                comuna,
                mobile,
                city,
                region,
                studies,
                hobbies,
                about,
                authorization,
                nationality,
                fileInfo
            )
        }

        binding.imageViewEditPhoto.setOnClickListener {
            selectFile()
        }

        // Must follow setupUi so the list exists; the fields stay at alpha 0 until a profile
        // arrives.
        hideViewElements()
    }

    private fun setObservers() {


        // A null affiliate is ignored and the form stays hidden; each non-null value rewrites
        // every field, including the picker state.
        viewModel.isCompleted.observe(viewLifecycleOwner) { affiliate ->
            affiliate?.let {
                populate(it)
                showViewElements()

            }
        }

        // Only an explicit true shows the bar; false or null hides it.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            message?.let { mShowBaseError(it, binding.container) }
        }

        viewModel.isProfileUpdated.observe(viewLifecycleOwner) { isUpdated ->
            if (isUpdated == true) {
                showSendDialog()
            }
        }
    }

    private fun showViewElements() {
        // Calls fadeIn on each view that hideViewElements set to alpha 0.
        viewElements.forEach { it.fadeIn() }
    }

    private fun hideViewElements() {
        viewElements.forEach { it.alpha = 0F }
    }

    private fun setupUi() {
        // The photo views and spinners are not in this list, so they are never hidden by
        // hideViewElements.
        viewElements = listOf<View>(
            binding.textViewFullname,
            binding.textViewJob,
            binding.editTextName,
            binding.editTextLastName,
            binding.editTextSecondName,
            binding.editTextDoc,
            binding.editTextBirthday,
            binding.editTextNationality,
            binding.editTextCivilStatus,
            binding.editTextChildren,
            binding.editTextMobile,
            binding.editTextPhone,
            binding.editTextEmail,
            binding.editTextAddress,
            binding.editTextComuna,
            binding.editTextCity,
            binding.editTextRegion,
            binding.editTextStudies,
            binding.editTextHobbies,
            binding.editTextAbout,
            binding.checkBoxAuthorization,
        )

        // Setup Studies Spinner
        val studiesAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.studies,
            android.R.layout.simple_spinner_item
        )
        // Each adapter lists the entries of its string-array resource in the platform's simple
        // spinner item layout.
        binding.spinnerStudies.adapter = studiesAdapter

        // Setup Nationality Spinner
        val nationalityAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.nationality,
            android.R.layout.simple_spinner_item
        )
        binding.spinnerNationality.adapter = nationalityAdapter

        // Setup CivilStatus Spinner
        val civilStatusAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.civilStatus,
            android.R.layout.simple_spinner_item
        )
        binding.spinnerCivilStatus.adapter = civilStatusAdapter

        binding.spinnerCivilStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val value = parent?.getItemAtPosition(position).toString()
                binding.editTextCivilStatus.text = value
                // Stores the position rather than the text, matching how populate treats the
                // affiliate's civilStatus as an index.
                civilStatus = position // Record the index
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                binding.editTextCivilStatus.text = null
                // Restores the -1 the field starts with.
                civilStatus = -1
            }
        }

        binding.spinnerNationality.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val value = parent?.getItemAtPosition(position).toString()
                binding.editTextNationality.text = value
                // Nationality and studies keep the selected entry's text itself, so the saved
                // value is whatever the resource array entry reads.
                nationality = value
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                binding.editTextNationality.text = null
                nationality = ""
            }
        }

        binding.spinnerStudies.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val value = parent?.getItemAtPosition(position).toString()
                binding.editTextStudies.text = value
                studies = value
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                binding.editTextStudies.text = null
                studies = ""
            }
        }
    }

    private fun showSendDialog() {
        val dialog = ACDialog()
        val bundle = Bundle()
        bundle.putString("MESSAGE", "La actualización se ha\nenviado correctamente")
        dialog.arguments = bundle
        dialog.listener = object : ACDialog.ACDialogCallback {
            override fun onActionOk() {
                // Confirming closes the whole host activity, not just this fragment.
                requireActivity().finish()
            }
        }
        dialog.show(parentFragmentManager, "dialog")
    }

    private fun selectFile() {
        // Asks for any openable image content; request code 1 is matched in onActivityResult.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // When no activity can handle the intent, nothing starts and the tap has no effect.
        if (intent.resolveActivity(requireActivity().packageManager) != null)
            startActivityForResult(
                intent,
                1
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick or another request code leaves fileInfo and the preview unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val fileUri = data?.data
            var fileByteArray: ByteArray? = null
            if (fileUri !== null) {
                // Reads the whole image into memory and closes the stream through use; a null
                // stream leaves the byte array null.
                fileByteArray = requireActivity().contentResolver.openInputStream(fileUri)?.use { it.readBytes() }
                // The bytes are attached to the info from mGetFileInfo before it replaces the
                // stored fileInfo.
                fileInfo = requireActivity().mGetFileInfo(fileUri).apply { file = fileByteArray }
                // The preview bitmap is decoded from the URI a second time, separately from the
                // byte array.
                val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, fileUri)
                binding.imageViewPhoto.setImageBitmap(bitmap)
            }
            // Logged for every successful result; without a URI the byte array shows null and
            // fileInfo the previous value.
            mLog.d("fileUri ${fileUri}")
            mLog.d("fileInfo ${fileInfo}")
            mLog.d("fileByteArray ${fileByteArray}")
        }
    }

    private fun populate(acAffiliate: ACAffiliate) {
        val name = acAffiliate.name.mCapitalize()
        // Lowercasing and then capitalizing raises only the first character, so GONZALEZ becomes
        // Gonzalez and DE LA CRUZ becomes De la cruz.
        val lastName = acAffiliate.lastName.lowercase().capitalize()
        val secondLastName = acAffiliate.secondLastName.lowercase().capitalize()

        // 0, 1 and 2 get their own labels; every other value, including -1, is shown as
        // Divorciado(a).
        val civilStatus = when (acAffiliate.civilStatus) {
            0 -> "Soltero(a)"
            1 -> "Casado(a)"
            2 -> "Viudo(a)"
            else -> "Divorciado(a)"
        }

        binding.textViewFullname.text = name
        binding.textViewJob.text = acAffiliate.job

        // FirstName
        binding.editTextName.setText(name)

        binding.editTextLastName.setText(lastName)
        binding.editTextSecondName.setText(secondLastName)
        binding.editTextDoc.setText(acAffiliate.affiliateId)
        binding.editTextBirthday.setText(acAffiliate.birthday)
        binding.editTextNationality.text = acAffiliate.nationality
        // CivilStatus
        binding.editTextCivilStatus.text = civilStatus
        binding.editTextChildren.setText(acAffiliate.children.toString())
        binding.editTextMobile.setText(acAffiliate.mobile)
        binding.editTextPhone.setText(acAffiliate.phone)
        binding.editTextEmail.setText(acAffiliate.email)

        binding.editTextAddress.setText(acAffiliate.address)
        binding.editTextComuna.setText(acAffiliate.comuna)
        binding.editTextCity.setText(acAffiliate.city)
        binding.editTextRegion.setText(acAffiliate.region)
        binding.editTextStudies.text = acAffiliate.studies

        binding.editTextHobbies.setText(acAffiliate.aficiones)
        binding.editTextAbout.setText(acAffiliate.about)
        // Only a check value of exactly 1 ticks the box; any other number leaves it clear.
        binding.checkBoxAuthorization.isChecked = acAffiliate.check == 1

        // The loader type is set on MAppImageLoader itself rather than on an instance, so it stays
        // selected for later loads.
        MAppImageLoader.loader = MImageLoaderType.GLIDE
        MAppImageLoader.load(
            binding.imageViewPhoto,
            binding.pbImagePhoto,
            acAffiliate.photo,
            true
        )

        // Syncing these fields means a save without touching the spinners resends the loaded
        // studies, nationality and civil status. Here this.civilStatus is the field, while the
        // local civilStatus string holds the label.
        studies = acAffiliate.studies
        nationality = acAffiliate.nationality
        this.civilStatus = acAffiliate.civilStatus
    }
}
