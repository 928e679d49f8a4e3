package com.renrotix.mmodules.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.mmodules.faq.databinding.FragmentMFaqDetailBinding
import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

/**
 * Fragment class that displays the question and answer of a FAQ.
 */
class MFaqDetailFragment : RenrotixFragment() {
    private var _binding: FragmentMFaqDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that range throws.
     */
    private val binding get() = _binding!!

    private var mFaq: MFaq? = null

    ///region Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMFaqDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fetch the extras.
        verifyExtras()
        // Set up the UI.
        setUpUI()
    }

    /** Verify and fetch the extras from the arguments. */
    private fun verifyExtras() {
        // Arguments must carry an MFaq under "faq_arg"; the non-null cast throws if they are
        // missing or hold another type.
        mFaq = arguments?.getSerializable("faq_arg") as MFaq
    }

    private fun setUpUI() {
        // Set title
        setCustomTitle("Preguntas frecuentes")

        mFaq?.let {
            binding.tvQuestion.text = it.question
            binding.tvAnswer.text = it.answer
        }
    }
    ///endregion

    ///region Lifecycle Methods
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to avoid holding destroyed
        // views.
        _binding = null
    }
}
