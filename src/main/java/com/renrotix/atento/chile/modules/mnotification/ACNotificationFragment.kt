/*
 * Shows the user's notifications in a list, marks a tapped one as read and opens whatever its
 * payload points to. onViewCreated registers the LiveData observers, builds the adapter, asks the
 * view model to fetch data and hides the list. When retrieveNotification emits, loadData copies
 * the view model's list into the adapter, reports the unread count to the host and fades the list
 * in. The adapter's data is the shared state: a tap flips statusView there, redraws the row,
 * recounts unread items and asks the view model to persist the change. The host gets counts only
 * if it implements ACNotificationListener.
 */
package com.renrotix.atento.chile.modules.mnotification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.atento.chile.modules.mcommon.data.notification.ACNotificationAction
import com.renrotix.atento.chile.modules.mcommon.data.notification.ACNotificationRepository
import com.renrotix.atento.chile.modules.mcommon.ext.fadeIn
import com.renrotix.atento.chile.modules.mcommon.model.MNotification
import com.renrotix.atento.chile.modules.mcommon.ui.ACNotificationListener
import com.renrotix.atento.chile.modules.mnotification.databinding.FragmentAcNotificationBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mCalculateTimeAgo
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACNotificationFragment : RenrotixFragment() {
    private var binding: FragmentAcNotificationBinding by viewLifecycle()
    private val viewModel: ACNotificationViewModel by viewModels {
        ACNotificationViewModel(
            ACNotificationRepository()
        ).createFactory()
    }

    private var notificationsListener: ACNotificationListener? = null

    /**
     * Assigned in onViewCreated; loadData and goToActionView read it, so neither may run before
     * that.
     */
    private lateinit var mAdapter: MRecyclerViewAdapter<MNotification>

    inner class MNotificationViewHolder(private val rowView: View) :
        MViewHolder(rowView),
        MViewHolder.Binder<MNotification> {

        private val ivIcon: ImageView = rowView.findViewById(R.id.ivIcon)
        private val tvNotification: TextView = rowView.findViewById(R.id.tvNotification)
        private val tvTime: TextView = rowView.findViewById(R.id.tvTime)
        private val rlContentNotification: ConstraintLayout = rowView.findViewById(R.id.rlContentNotification)

        // Left empty; rows are bound by the overload below, which also receives the position that
        // the click handler needs.
        override fun bind(entity: MNotification) {}

        override fun bind(entity: MNotification, position: Int) {
            MAppImageLoader.load(ivIcon, entity.image, Pair(50, 50))
            tvNotification.text = entity.message
            tvTime.text = entity.createdAt.mCalculateTimeAgo()
            // Read notifications are dimmed to half opacity; unread ones are fully opaque.
            if (entity.statusView) {
                rlContentNotification.alpha = 0.5f
            } else {
                rlContentNotification.alpha = 1f
            }

            // The position is captured at bind time and later used to index mAdapter.data.
            rowView.setOnClickListener {
                goToActionView(entity, position)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAcNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered before mAdapter is assigned. This works because LiveData
        // delivers to viewLifecycleOwner only once it is started, which happens after
        // onViewCreated returns.
        setObservers()

        mAdapter = object : MRecyclerViewAdapter<MNotification>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.m_ac_row_notification
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MNotificationViewHolder(view)
            }
        }

        binding.recyclerView.adapter = mAdapter

        viewModel.getDataNotification()

        // The list stays transparent until loadData fades it in, so an empty result leaves it
        // invisible.
        hideElements()
    }

    private fun hideElements(){
        binding.recyclerView.alpha = 0f
    }

    private fun showElements(){
        binding.recyclerView.fadeIn()
    }

    private fun setObservers() {
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it, binding.container)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null or false value hides the progress bar.
            val visibility = if (it == true) View.VISIBLE else View.GONE
            binding.progressBar.visibility = visibility
        }

        viewModel.retrieveNotification.observe(viewLifecycleOwner) {
            // The emitted value only acts as a trigger; loadData reads
            // viewModel.mListNotification.
            it?.run {
                loadData()
            }
        }

        // Any emission clears the stored session and signs the user off.
        viewModel.mLogout.observe(viewLifecycleOwner) {
            MDataInjector.clearSession()
            mSignOff()
        }
    }

    private fun loadData() {
        // An empty list leaves the adapter unchanged and the list hidden.
        if(viewModel.mListNotification.isNotEmpty()){
            mAdapter.update(viewModel.mListNotification)
            // The unread count is the number of items whose statusView is false. For example, 5
            // items with 2 read report 3.
            notificationsListener?.updateNotificationCounter(mAdapter.data.filter { !it.statusView }.size)
            showElements()
        }
    }

    private fun goToActionView(item: MNotification, position: Int) {
        // Only an unread item is updated. Tapping a row that is already read skips straight to
        // navigation.
        if (!item.statusView) {
            // The flag is set on the adapter's own item, so notifyItemChanged redraws that row at
            // half opacity.
            mAdapter.data[position].statusView = true
            mAdapter.notifyItemChanged(position)
            notificationsListener?.updateNotificationCounter(mAdapter.data.filter { !it.statusView }.size)
            viewModel.updateNotificationStatus(item.idNotification)
        }

        when(item.payload.action){
            ACNotificationAction.FUNCTIONALITY.action ->{
                // A functionality id of 0 or less opens nothing. An action that matches no branch
                // also does nothing.
                if(item.payload.idFunctionality > 0L){
                    goToItemView(item.payload.idFunctionality)
                }
            }

            ACNotificationAction.NEW.action ->{
                goToNewDetail(item.payload.idNew)
            }

            ACNotificationAction.LINK.action ->{
                requireContext().mOpenWebPage(item.payload.url)
            }
        }
    }

    private fun goToItemView(idFun: Long) {
        mLog.e("goToItemView $idFun ")
        try {
            // The id is passed twice: as an Int under MFUNCTIONALITY and as a Long under
            // functionality_id_arg.
            navigation.goToActivity(
                requireContext(),
                bundleOf(
                    "MFUNCTIONALITY" to idFun.toInt(),
                    "functionality_id_arg" to idFun
                ),
                idFun.toInt(),
                isExternalClass = false
            )
        } catch (e: Exception) {
            // A navigation failure is logged and swallowed, so the tap simply has no visible
            // effect.
            mLog.e(e.toString())
        }
    }

    private fun goToNewDetail(idNew: Int){
        try {
            navigation.goToActivity(
                requireContext(),
                bundleOf(
                    "new_id_arg" to idNew
                ),
                "renrotix.news.detail",
                isExternalClass = false
            )
        } catch (e: Exception) {
            // As in goToItemView, the exception is only logged.
            mLog.e(e)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ACNotificationListener) {
            notificationsListener = context
        } else {
            // The listener stays null, so unread counts are computed but never reported.
            mLog.e("$context must implement NotificationsListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment no longer references the detached host or reports counts to it.
        notificationsListener = null
    }
}
