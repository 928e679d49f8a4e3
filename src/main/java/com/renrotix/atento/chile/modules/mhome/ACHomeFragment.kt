/*
 * Builds the home screen from three lists: a functionality grid, a social media strip and an
 * auto-advancing news pager, each fed by ACHomeViewModel LiveData. onViewCreated attaches the
 * adapters first, then registers the observers and click events, and only then asks for
 * functionalities. Social media is requested once from setupUi, while news is requested again on
 * every onResume. Each news emission restarts a main-thread Handler chain that reposts itself, and
 * onPause cancels it. Taps on functionalities or news go through the shared navigation object, and
 * exceptions are logged rather than thrown.
 */
package com.renrotix.atento.chile.modules.mhome

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.atento.chile.modules.mcommon.data.home.ACHomeRepository
import com.renrotix.atento.chile.modules.mcommon.data.news.ACNewRepository
import com.renrotix.atento.chile.modules.mcommon.data.socialmedia.ACSocialMedia
import com.renrotix.atento.chile.modules.mcommon.data.socialmedia.ACSocialMediaRepository
import com.renrotix.atento.chile.modules.mcommon.ext.mFirstName
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.atento.chile.modules.mhome.adapter.ACNewAdapter
import com.renrotix.atento.chile.modules.mhome.adapter.ACSocialMediaAdapter
import com.renrotix.atento.chile.modules.mhome.databinding.FragmentAchomeBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.media.MImageLoaderType
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACHomeFragment : RenrotixFragment() {

    /**
     * The factory lambda builds the view model with one new instance of each repository, wrapped
     * by createFactory.
     */
    private val viewModel: ACHomeViewModel by viewModels {
        ACHomeViewModel(
            repository = ACHomeRepository(),
            repositoryNew = ACNewRepository(),
            repositorySocialMedia = ACSocialMediaRepository()
        ).createFactory()
    }

    /**
     * Held through the viewLifecycle delegate and assigned in onCreateView before any other method
     * here reads it.
     */
    private var binding: FragmentAchomeBinding by viewLifecycle(this)
    private lateinit var adapterSocialMedia: MRecyclerViewAdapter<ACSocialMedia>
    /**
     * Created lazily by startNewsMovement and then reused, so removeCallbacksAndMessages(null)
     * clears every pending advance on the same queue.
     */
    private var newsHandler: Handler? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAchomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setObservers()
        setUpEvents()

        binding.textViewTitle.text =
            "¡Hola, ${MDataInjector.providePreferences().session()?.name?.mFirstName()}!"
        // Runs after setObservers, so the functionalityList observer is in place before the data
        // request is made.
        viewModel.retrieveFunctionalities()
    }

    private fun setupUi() {
        // Starts empty and is filled by the functionalityList observer; each row click calls
        // goToFeature with that row's entity.
        binding.recyclerView.adapter =
            object : MRecyclerViewAdapter<MFunctionality>(emptyList()) {
                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.row_m_functionality_section
                }

                override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                    return MFunctionalityViewHolder(view) {
                        goToFeature(it)
                    }
                }
            }

        // Must be assigned before setObservers, because the retrieveSocialMedia observer reads
        // this lateinit field.
        adapterSocialMedia = ACSocialMediaAdapter().getAdapter {
            mOpenWebPage(requireContext(), it.link)
        }
        binding.rvSocialMedia.adapter = adapterSocialMedia
        // Requested before its observer exists; LiveData still hands the latest value to the
        // observer added later once the view lifecycle is active.
        viewModel.getSocialMedia()
    }

    private fun setObservers() {
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null or false value hides the bar; only true shows it.
            binding.progressBar.visibility = if (it == true) View.VISIBLE
            else View.GONE
        }

        viewModel.mIsViewNewLoading.observe(viewLifecycleOwner) {
            binding.pbNew.visibility = if (it == true) View.VISIBLE
            else View.GONE
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            // A null message falls back to a fixed Spanish text.
            mShowBaseError(it ?: "Ocurrio un error", binding.container, 0)
        }

        viewModel.functionalityList.observe(viewLifecycleOwner) {
            (binding.recyclerView.adapter as? MRecyclerViewAdapter<MFunctionality>)?.update(it)
        }

        viewModel.retrieveSocialMedia.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the previous list stays on screen.
            if (it != null) {
                adapterSocialMedia.update(it)
            }
        }

        viewModel.retrieveNew.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.ivPagerNew.setupImages(it)
                // Each non-null news emission restarts the five-second advance chain.
                newsHandler?.removeCallbacksAndMessages(null)
                startNewsMovement()
            }
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            // The stored session is cleared before signing off.
            MDataInjector.clearSession()
            mSignOff()
        }
    }

    private fun setUpEvents() {
        binding.tvMoreNew.setOnClickListener {
            goToViewId("renrotix.news")
        }

        binding.ivPagerNew.setAdapter(ACNewAdapter().getAdapter { news: ACNew ->
            goToViewId("renrotix.news.detail", Bundle().apply {
                // The detail view receives the news id as a Serializable under the key
                // "new_id_arg".
                putSerializable("new_id_arg", news.id)
            })
        })
    }

    fun goToFeature(functionality: MFunctionality) {
        // The id is converted with toInt; a value of 985 opens a web page and returns without any
        // activity navigation.
        if (functionality.idFunctionality.toInt() == 985) {
            mOpenWebPage(requireActivity(), "https://www.portal.example/")
            return
        }
        try {
            // The id is passed twice, once as an Int and once raw, along with the name and the
            // hasIniView flag; if navigation throws, the exception is logged and the tap has no
            // other effect.
            navigation.goToActivity(
                requireContext(), bundleOf(
                    "MFUNCTIONALITY" to functionality.idFunctionality.toInt(),
                    "functionality_id_arg" to functionality.idFunctionality,
                    "functionality_name_arg" to functionality.name,
                    "functionality_ini_view_arg" to functionality.hasIniView
                ), functionality.idFunctionality.toInt(), false
            )
        } catch (e: Exception) {
            mLog.e(e)
        }
    }

    private fun goToViewId(view: String, bundle: Bundle? = null) {
        try {
            // Navigates by view id string; a failure prints the stack trace and is also sent to
            // mLog.
            navigation.goToActivity(requireContext(), bundle, view, false)
        } catch (e: Exception) {
            e.printStackTrace()
            mLog.e(e)
        }
    }

    /** Inicia el movimiento de las imágenes cada 5 segundos **/
    private fun startNewsMovement() {
        // Each call posts one runnable that advances the pager and then calls this method again,
        // so one post is pending at a time; after 15 seconds, nextNew has run three times.
        if (newsHandler == null) {
            newsHandler = Handler(Looper.getMainLooper())
        }
        newsHandler?.postDelayed({
            binding.ivPagerNew.nextNew()
            startNewsMovement()
        }, 5000)
    }

    override fun onPause() {
        super.onPause()
        // Stops the chain while the screen is paused; onResume calls getNew, and the next non-null
        // news emission starts the chain again.
        newsHandler?.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        viewModel.getNew()
    }

    /**
     * Row holder for the functionality grid; action receives the bound entity when the row is
     * tapped.
     */
    inner class MFunctionalityViewHolder(
        private val rowView: View,
        val action: (MFunctionality) -> Unit
    ) : MViewHolder(rowView),
        MViewHolder.Binder<MFunctionality> {

        private val container: ConstraintLayout = rowView.findViewById(R.id.container)
        private val ivImg: ImageView = rowView.findViewById(R.id.ivImg)
        private val pbImg: ProgressBar = rowView.findViewById(R.id.pbImg)
        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)

        override fun bind(entity: MFunctionality) {
            // The background color comes from entity.color passed through mValidColor with the
            // row's context.
            container.setBackgroundColor(
                mValidColor(
                    entity.color,
                    rowView.context
                )
            )
            tvTitle.text = entity.name

            MAppImageLoader.apply {
                // Sets the shared MAppImageLoader to GLIDE before every load; pbImg is passed
                // together with the image view.
                setLoader(MImageLoaderType.GLIDE)
                load(ivImg, pbImg, entity.img)
            }

            // The listener is replaced on every bind, so a recycled row reports the entity it
            // currently shows.
            rowView.setOnClickListener { action(entity) }
        }

        override fun bind(entity: MFunctionality, position: Int) {

        }
    }
}
