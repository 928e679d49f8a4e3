/*
 * Shows one doctor's detail screen. The doctor passed in the arguments fills the header at once,
 * and the view model is asked for the full detail. When that detail arrives, it sets the like
 * state and the comment count and adds an hours page and a map page to the view pager. Observers
 * on the view model's LiveData show or hide the loading bar, show errors and apply a sent like by
 * changing the local like flag and count, without fetching again. Clicks start a call to the
 * clinic or send a like.
 */
package com.renrotix.mmodules.mhealth.doctors

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.renrotix.mmodules.health.common.data.enums.StateLikeEnum
import com.renrotix.mmodules.mhealth.doctors.adapter.MViewPagerAdapter
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentMDoctorDetailBinding
import com.renrotix.v4.mcore.domain.MDoctor
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.extensions.mOpenCall
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat
import com.renrotix.v4.mcore.ui.extensions.mVectorDrawable
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class MDoctorDetailFragment : RenrotixFragment() {

    /**
     * Tied to the view lifecycle and read with !!, so it is only usable between onCreateView and
     * the destruction of the view.
     */
    private var binding by viewLifecycle<FragmentMDoctorDetailBinding>()
    private val viewModel: MDoctorsViewModel by viewModels { viewModelFactory }
    /**
     * Starts as the argument copy and is replaced by the fetched detail in loadDataDetail. The
     * like handlers change this object in place.
     */
    private var mDoctor: MDoctor? = null
    private lateinit var mDoctorViewPagerAdapter: MViewPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMDoctorDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: verifyExtras must set mDoctor before setUpUI reads it to fill the header
        // and request the detail.
        verifyExtras()
        setUpUI()
        setUpEvents()
    }

    private fun verifyExtras() {
        // the doctor argument is required; a missing one fails here
        mDoctor = arguments?.getSerializable("doctor_arg") as MDoctor
    }

    private fun setUpUI() {
        setCustomTitle("")
        viewModel.run {
            doctorDetail.observe(viewLifecycleOwner, Observer {
                it?.run {
                    loadDataDetail(it)
                }
            })

            mOnMessageError.observe(viewLifecycleOwner, Observer {
                it?.run {
                    mShowBaseError(it)
                }
            })

            // A non-null value means the like request was answered. The local state is toggled
            // instead of reloading the detail.
            sentLikeDoctor.observe(viewLifecycleOwner, Observer {
                it?.run {
                    changeStateLike()
                }
            })

            mIsViewLoading.observe(viewLifecycleOwner, Observer {
                it?.run {
                    if (it) binding!!.pb.visibility = View.VISIBLE
                    else binding!!.pb.visibility = View.GONE
                }
            })
        }
        // LiveData delivers values only once the view lifecycle is started, so this adapter is
        // already set when loadDataDetail uses it.
        mDoctorViewPagerAdapter = MViewPagerAdapter(this).also {
            binding!!.vpFragments.adapter = it
        }

        mDoctor?.run {
            binding!!.run {
                tvDoctorName.text = "$name $lastName"
                tvSpecialty.text = specialty
                tvCmp.text = "CMP. $cmp"
            }
            // The result comes back through the doctorDetail observer above.
            viewModel.getDoctorDetail(this.idDoctor.toString())
        }
    }

    private fun setUpEvents() {
        binding!!.run {
            btCallClinic.setOnClickListener {
                // Uses the phone of the current mDoctor, which is the fetched detail once it has
                // loaded.
                Intent().mOpenCall(mDoctor?.phone ?: "", requireContext())
            }

            tvLike.setOnClickListener {
                // The answer arrives through sentLikeDoctor, which then calls changeStateLike.
                viewModel.setLikeDoctor(mDoctor?.idDoctor.toString())
            }
        }

    }

    private fun loadDataDetail(doctor: MDoctor) {
        mDoctor = doctor
        loadStateLike()
        binding!!.run {

            tvLike.visibility = View.VISIBLE
            tvCommentary.text = doctor.countComments.mSingularOrPluralFormat("Comentario")

            // set up schedules
            val bundle = Bundle().apply {
                // Both pages share this bundle and read the fetched doctor under the same key this
                // fragment reads its own argument from.
                putSerializable("doctor_arg", doctor)
            }
            val hoursFragment = MMedicalHoursFragment().apply {
                arguments = bundle
            }

            // set up location
            val mapFragment = MDoctorMapFragment().apply {
                arguments = bundle
            }
            mDoctorViewPagerAdapter.run {
                // The tab order follows the order of these calls: hours first, then location.
                addFragment(hoursFragment, "Horarios")
                addFragment(mapFragment, "Ubicación")
            }

            // Links the tab layout to the pager after the pages are added, so the tabs take their
            // titles.
            mDoctorViewPagerAdapter.tabMediatorTitle(tb, vpFragments)
        }

    }

    private fun changeStateLike() {
        mDoctor?.run {
            // Toggles against the current flag. For example, with isLikeAffiliate true and ratings
            // 5, DISLIKE's value is set and ratings drops to 4 before the view refreshes.
            if (isLikeAffiliate) {
                setRatingAffiliate(StateLikeEnum.DISLIKE.value)
                ratings -= 1
            } else {
                setRatingAffiliate(StateLikeEnum.LIKE.value)
                ratings += 1
            }
            loadStateLike()

        }
    }

    /**
     * isLikeAffiliate picks the icon and text colour, and ratings sets the label count.
     */
    private fun loadStateLike() {
        mDoctor?.run {
            // state like
            if (isLikeAffiliate) {
                changeIconLike(R.drawable.ic_m_like_sky_blue, R.color.mColorLabelLightBlue00)
            } else {
                changeIconLike(R.drawable.ic_m_like_gray, R.color.mColorLabel50)
            }

            binding!!.tvLike.text = ratings.mSingularOrPluralFormat("Like")
        }
    }

    /**
     * Both arguments are resource ids. The drawable goes at the start of tvLike at its intrinsic
     * size.
     */
    private fun changeIconLike(icon: Int, colorText: Int) {
        val like = requireContext().mVectorDrawable(icon)
        binding!!.tvLike.setCompoundDrawablesWithIntrinsicBounds(
            like, null, null, null
        )
        binding!!.tvLike.setTextColor(requireContext().mColor(colorText))
    }
}
