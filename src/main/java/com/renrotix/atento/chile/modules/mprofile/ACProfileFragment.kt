/*
 * Shows a read-only profile of an affiliate that a view model loads through a repository. On view
 * creation it registers LiveData observers, wires the click handlers, requests the profile and
 * hides the listed views. When a profile arrives, populate fills every field and keeps the
 * affiliate for the photo-check dialog, then the views fade in. The profile is requested again on
 * each resume, so the first display asks twice. A logout event clears the session and signs off.
 */
package com.renrotix.atento.chile.modules.mprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.renrotix.atento.chile.modules.mcommon.data.profile.ACProfileRepository
import com.renrotix.atento.chile.modules.mcommon.ext.fadeIn
import com.renrotix.atento.chile.modules.mcommon.model.ACAffiliate
import com.renrotix.atento.chile.modules.mprofile.databinding.FragmentAcprofileBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mCapitalize
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.media.MImageLoaderType
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class ACProfileFragment: RenrotixFragment() {

    //region viewModel
    private val viewModel by viewModels<ACProfileViewModel> {
        // The view model is built with a new repository only when the lazy delegate first resolves
        // the view model.
        createFactory(
            ACProfileViewModel(
                ACProfileRepository()
            )
        )
    }
    //endregion

    //region variables
    private var binding by viewLifecycle<FragmentAcprofileBinding>()
    /**
     * Stays null until the first profile is populated, so the photo-check tap does nothing before
     * data arrives.
     */
    private var affiliate: ACAffiliate? = null
    /**
     * Assigned in setupUi, so hideElements and showElements throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var viewElements: List<View>
    //endregion

    //region override functions
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAcprofileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters: setupUi must fill viewElements before hideElements reads it. LiveData
     * delivers no values before the view lifecycle starts, so a result is only shown after the
     * views are hidden.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        setupUi()
        viewModel.getProfileInfo()
        hideElements()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getProfileInfo()
    }
    //endregion

    //region private functions
    private fun setupUi() {

        // Only these views are hidden and faded in; editTextChildren and the progress bars are not
        // in the list.
        viewElements = listOf(
            binding.textViewFullname,
            binding.textViewJob,
            binding.editTextName,
            binding.editTextLastName,
            binding.editTextSecondName,
            binding.editTextDoc,
            binding.editTextBirthday,
            binding.editTextNationality,
            binding.editTextCivilStatus,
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
            binding.imageViewPhoto
        )

        with(binding) {

            imageViewEditProfile.setOnClickListener {
                try {
                    // Any exception from starting the edit flow is logged instead of propagating
                    // out of the click handler.
                    navigation.goToActivityFlow(requireContext(), null, ACEditProfileActivity::class.java)
                } catch (e: Exception) {
                    mLog.e(e.message)
                }
            }

            textViewExit.setOnClickListener {
                mSignOff("renrotix.login")
            }

            textViewPhotoCheck.setOnClickListener {
                // Uses the affiliate stored by populate, so the dialog opens only after a profile
                // has been shown.
                affiliate?.let { affiliate ->
                    APhotoCheckDialog().newInstance(affiliate).show(requireActivity().supportFragmentManager, APhotoCheckDialog.TAG)
                }
            }
        }
    }

    private fun hideElements() {
        viewElements.forEach { it.alpha = 0f }
    }

    private fun showElements() {
        viewElements.forEach { it.fadeIn() }
    }

    private fun populate(it: ACAffiliate) {
        affiliate = it
        val name = it.name.mCapitalize()
        // Lowercasing first means only the first letter stays upper case, e.g. "PEREZ" becomes
        // "Perez".
        val lastname = it.lastName.lowercase().capitalize()
        val secondLastName = it.secondLastName.lowercase().capitalize()
        // Every code other than 0, 1 or 2, negatives included, falls to "Divorciado(a)"; for
        // example 1 shows "Casado(a)".
        val civil = when (it.civilStatus) {
            0 -> "Soltero(a)"
            1 -> "Casado(a)"
            2 -> "Viudo(a)"
            else -> "Divorciado(a)"
        }

        binding.apply {
            textViewFullname.text = name
            textViewJob.text = it.job
            editTextName.text = name
            editTextLastName.text = lastname
            editTextSecondName.text = secondLastName
            editTextDoc.text = it.affiliateId
            editTextBirthday.text = it.birthday
            editTextNationality.text = it.nationality
            editTextCivilStatus.text = civil
            editTextChildren.text = it.children.toString()
            editTextMobile.text = it.mobile
            editTextPhone.text = it.phone
            editTextEmail.text = it.email
            editTextAddress.text = it.address
            editTextComuna.text = it.comuna
            editTextCity.text = it.city
            editTextRegion.text = it.region
            editTextStudies.text = it.studies
            editTextHobbies.text = it.aficiones
            editTextAbout.text = it.about
            // The box is checked only when check is exactly 1; any other value leaves it
            // unchecked.
            checkBoxAuthorization.isChecked = (it.check == 1)

            // The loader type is set on MAppImageLoader itself rather than per call, so it is
            // assigned again just before each load.
            MAppImageLoader.loader = MImageLoaderType.GLIDE
            MAppImageLoader.load(imageViewPhoto, pbImagePhoto, it.photo, true)
        }

    }

    private fun setObservers() {

        viewModel.isCompleted.observe(viewLifecycleOwner, Observer {
            // Null values are skipped, so the views stay hidden until a real affiliate arrives.
            it?.run {
                populate(it)
                showElements()
            }
        })

        viewModel.mIsViewLoading.observe(viewLifecycleOwner, Observer {
            // A null loading flag counts as not loading and removes the bar from the layout.
            val visibility = if (it == true) View.VISIBLE else View.GONE
            binding.progressBar.visibility = visibility
        })

        viewModel.mOnMessageError.observe(viewLifecycleOwner, Observer {
            it?.run {
                mShowBaseError(it, binding.container)
            }
        })

        viewModel.mLogout.observe(viewLifecycleOwner, Observer {
            // The stored session is cleared before sign-off, on every value the logout LiveData
            // emits.
            MDataInjector.clearSession()
            mSignOff()
        })
    }
    //endregion
}
