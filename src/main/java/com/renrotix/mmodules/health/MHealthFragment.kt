/*
 * Lists the sub-functionalities of the functionality whose id and name arrive as extras on the
 * host activity's intent. onViewCreated re-checks those extras, sets the title, wires the adapter
 * and observers, then asks MHealthViewModel for the list by id. Emitted lists go to the adapter
 * and errors go to mShowBaseError. Tapping a row opens that functionality's activity with its own
 * id and name as extras.
 */
package com.renrotix.mmodules.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.health.databinding.FragmentMHealthBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MMarginItemDecoration
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

/**
 * Fragmento para la lista de servicios de salud.
 */

class MHealthFragment : RenrotixFragment() {

    // Binding
    private var _binding: FragmentMHealthBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    // Adapter para el recyclerView.
    private lateinit var adapter: MRecyclerViewAdapter<MFunctionality>

    // ViewModel
    private val viewModel: MHealthViewModel by viewModels {
        // Runs lazily on first access of viewModel; the factory and its new repository are used
        // only when no MHealthViewModel exists yet for this fragment.
        MHealthModelFactory(MFunctionalityRepository())
    }

    // Identificador y nombre de la funcionalidad.
    private var functionalityId:Long = -1
    private var functionalityName:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Recuperación de valores recibidos.
        functionalityId = requireActivity().intent.extras?.getLong("functionality_id_arg") ?: -1
        functionalityName = requireActivity().intent.extras?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMHealthBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recuperación de valores recibidos.
        verifyExtras()

        // Título
        setCustomTitle(functionalityName)

        // Adapter
        adapter = object : MRecyclerViewAdapter<MFunctionality>(listOf()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_mh_health
            }
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MFunctionalityViewHolder(view)
            }
        }

        // RecyclerView settings
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(MMarginItemDecoration(4))

        // Configuración de observers.
        setObservers()

        // Request data.
        mLog.d("functionality Id : ${functionalityId} name: ${functionalityName}")
        // Runs after the adapter and observers exist, because the functionalityList observer calls
        // adapter.update and adapter is lateinit.
        viewModel.retrieveSubFunctionalityList(functionalityId)

    }

    /**
     * Verificación de valores recibidos en caso de ser necesario.
     */
    private fun verifyExtras() {
        // Re-reads the same intent extras only when onCreate left the id at -1 or the name empty;
        // values that are already set are kept.
        if (functionalityId.toInt() == -1 || functionalityName.isEmpty()) {
            functionalityId = requireActivity().intent.extras?.getLong("functionality_id_arg") ?: -1
            functionalityName = requireActivity().intent.extras?.getString("functionality_name_arg") ?: ""
        }
    }

    /**
     * Inicializador de observers.
     */
    private fun setObservers() {
        // Lista de funcionalidades.
        viewModel.functionalityList.observe(viewLifecycleOwner) {
            // Replaces the adapter's items with each emitted list; viewLifecycleOwner stops
            // updates once the view is destroyed and re-delivers the latest list to a recreated
            // view.
            adapter.update(it)
        }
        // Mensajes de error/informativos.
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            // Null messages are skipped, so only non-null text reaches mShowBaseError.
            it?.let { mShowBaseError(it) }
        }
    }

    /**
     * Clase interna para la configuración en el ViewHolder.
     */
    inner class MFunctionalityViewHolder(
        private val rowView: View
    ) : MViewHolder(rowView), MViewHolder.Binder<MFunctionality> {
        override fun bind(entity: MFunctionality, position: Int) {}
        /**
         * Called for each row: shows the name, loads entity.img into imageView with pbImg passed
         * alongside, and sets a click listener that navigates with this row's entity.
         */
        override fun bind(entity: MFunctionality) {
            // Nombre
            rowView.findViewById<TextView>(R.id.textView).text = entity.name
            // Icono
            MAppImageLoader.load(
                rowView.findViewById(R.id.imageView),
                rowView.findViewById(R.id.pbImg),
                entity.img
            )
            // StartActivity on Click.
            rowView.setOnClickListener { goToItemView(entity) }
        }
    }

    /**
     * Navega a la actividad de la funcionalidad seleccionada, enviando su id y nombre.
     */
    internal fun goToItemView(entity: MFunctionality) {
        // Any exception during bundling or navigation, including requireContext throwing when the
        // fragment is detached, is logged, and the user stays on this list.
        try {
            // Enviando parametros EXTRAS a la siguiente pantalla
            val bundleExtras = bundleOf(
                "functionality_id_arg" to entity.idFunctionality,
                "functionality_name_arg" to entity.name
            )

            // The extras reuse the keys this fragment reads in onCreate, and the functionality id,
            // narrowed to Int, is also passed to goToActivity.
            navigation.goToActivity(requireContext(),bundleExtras, entity.idFunctionality.toInt(), false)
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }

}
