/*
 * Lets the user pick a document kind from a spinner and request it through the view model. Kinds 1
 * to 4 fetch one document by type, while kind 0 loads a list of liquidations shown in a recycler
 * view whose rows each save a PDF. Results come back only through LiveData observers: a path value
 * opens a web page, a pathDocument value opens a cached PDF through a FileProvider, and
 * retrieveLiquidations refreshes the list. The spinner listener stores the chosen entry in
 * documentSelected, and the download button later reads it.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.documents

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACDocLiquidation
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACDocument
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACDocumentsRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACDocType
import com.renrotix.atento.chile.modules.mcommon.ui.ACSpinner
import com.renrotix.atento.chile.modules.mcommon.ui.ACSpinnerEntity
import com.renrotix.atento.chile.modules.mvirtualoffice.databinding.FragmentAcDocumentDownloadBinding
import com.renrotix.atento.chile.modules.mvirtualoffice.documents.adapter.ACDocumentLiquidationAdapter
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import java.io.File

class ACDocumentDownloadFragment : RenrotixFragment() {

    /**
     * Assigned in onCreateView and read by every observer, listener and helper below, so those
     * only work while the view exists.
     */
    private var binding by viewLifecycle<FragmentAcDocumentDownloadBinding>()

    private val viewModel: ACDocumentViewModel by viewModels {
        createFactory(ACDocumentViewModel(ACDocumentsRepository()))
    }

    /**
     * Assigned in setUpUI; the liquidation observer and showAdapter(false) both call into it, so
     * they depend on setUpUI having run first.
     */
    private lateinit var adapter: MRecyclerViewAdapter<ACDocLiquidation>

    /**
     * The spinner shows these entries in list order, and position is used directly as an index
     * here, so list order must match spinner order. The ids choose the branch: for example, the
     * third entry has id 2 and maps to TAXABLE_IN_CERTIFICATES.
     */
    private val mockData = listOf(
        ACDocument(
            id = 0,
            title = "Liquidaciones de sueldo",
            link = "https://docs.swift.org/swift-book/TheSwiftProgrammingLanguageSwift55.epub"
        ),
        ACDocument(
            id = 1,
            title = "Certificados de antigüedad",
            link = "https://docs.swift.org/swift-book/TheSwiftProgrammingLanguageSwift55.epub"
        ),
        ACDocument(
            id = 2,
            title = "Renta imponible",
            link = "https://docs.swift.org/swift-book/TheSwiftProgrammingLanguageSwift55.epub"
        ),
        ACDocument(
            id = 3,
            title = "Renta Líquida",
            link = "https://docs.swift.org/swift-book/TheSwiftProgrammingLanguageSwift55.epub"
        ),
        ACDocument(
            id = 4,
            title = "Reintegro en formato pdf",
            link = "https://docs.swift.org/swift-book/TheSwiftProgrammingLanguageSwift55.epub"
        )
    )

    /**
     * Stays null until the spinner reports a selection; while it is null the download button does
     * nothing.
     */
    private var documentSelected: ACDocument? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcDocumentDownloadBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observers are registered before setUpUI assigns the adapter; LiveData delivers values only
     * once the view lifecycle is started, which happens after this method returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(viewFragmentName())

        setObservers()
        setUpUI()
        setUpEvents()
    }

    private fun setObservers(){
        viewModel.apply{
            // MESSAGES TO DISPLAY
            mOnMessageError.observe(viewLifecycleOwner, Observer {
                it?.let {
                    mShowBaseError(it, binding.container)
                }
            })
            path.observe(viewLifecycleOwner, Observer{
                it?.let{
                    downloadDocument(it)
                }
            })
            pathDocument.observe(viewLifecycleOwner, Observer{
                it?.let{
                    openPDFCache(it)
                }
            })

            // The emitted value only acts as a trigger: the adapter is filled from
            // viewModel.mListLiquidation, and a null emission is ignored.
            retrieveLiquidations.observe(viewLifecycleOwner, Observer{
                it?.let{
                    adapter.update(viewModel.mListLiquidation)
                }
            })
            // A null loading value counts as not loading and hides the progress layout.
            mIsViewLoading.observe(viewLifecycleOwner, Observer{ isLoading ->
                binding.progressBarLayout.visibility = if (isLoading == true) View.VISIBLE else View.GONE
            })
        }
    }

    private fun setUpUI() {
        binding.spinnerDocument.apply {
            // Each spinner key is the entry id as a string, and each value is its title.
            renderData(mockData.map { entity ->
                ACSpinnerEntity(
                    key = entity.id.toString(),
                    value = entity.title
                )
            }.toMutableList())
        }

        populate()

        // Tapping a row hands that liquidation's document to the view model together with the
        // fragment's context.
        adapter = ACDocumentLiquidationAdapter().getAdapter(
            goToItemView = { liquidation ->
                viewModel.saveDocumentPDF(requireContext(), liquidation.document)
            }
        )

        binding.rvDocument.adapter = adapter
    }

    private fun setUpEvents() {
        binding.buttonDownload.setOnClickListener {
            documentSelected?.let {
                // Ids 1 to 4 fetch a single document of the mapped type, and id 0 loads the
                // liquidation list. Any other id does nothing.
                if(it.id in 1..4) {
                    val type = when(it.id) {
                        1 -> ACDocType.CERTIFICATES
                        2 -> ACDocType.TAXABLE_IN_CERTIFICATES
                        3 -> ACDocType.TAXABLE_LI_CERTIFICATES
                        4 -> ACDocType.REINTEGRATE
                        else -> ACDocType.CERTIFICATES
                    }
                    viewModel.fetchDocument(type)
                }else if (it.id == 0) {
                    viewModel.fetchLiquidations()
                }
            }
        }

        binding.spinnerDocument.setListener (object : ACSpinner.OnItemSelectedListener{
            override fun onItemSelected(entity: ACSpinnerEntity, position: Int) {
                documentSelected = mockData[position]
                documentSelected?.let {
                    // Ids 1..4 show the single-file label and hide the liquidation list. Id 0 does
                    // the reverse.
                    if(it.id in 1..4){
                        showIcon(mockData[position], true)
                        showAdapter(false)
                    }else if(it.id == 0){
                        showIcon(mockData[position], false)
                        showAdapter(true)
                    }
                }
            }
        })
    }

    private fun populate() {
        // A null affiliateWL makes the template print the word null after the colon.
        binding.textViewTitle.text = "Documentos para RUT: ${viewModel.affiliateWL?.affiliateId}"
    }

    private fun downloadDocument(link: String){
        requireContext().mOpenWebPage(
            url = link
        )
    }

    private fun openPDFCache(path: String){
        try {
            mLog.e("path $path")
            val cacheDir = requireContext().cacheDir
            // The path is resolved relative to the app cache directory. If no file exists there,
            // nothing happens.
            val file = File(cacheDir, path)
            val intent = Intent(Intent.ACTION_VIEW)
            if(file.exists()) {
                // The authority is built as the app id followed by ".provider". FileProvider
                // throws IllegalArgumentException for a file outside its configured paths, and the
                // catch below absorbs that.
                val fileUri = FileProvider.getUriForFile(
                    requireContext(), "${viewModel.appInfo.appId}.provider",
                    file
                )
                // The read grant lets the receiving viewer open the content URI without file
                // access of its own.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.setDataAndType(fileUri, "application/pdf")
                // If no installed app handles application/pdf, this throws, and the catch only
                // prints the stack trace.
                startActivity(intent)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun showIcon(entity: ACDocument, isVisible: Boolean){
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.apply {
            // The label is the title plus ".pdf", for example "Renta imponible.pdf". It is set
            // even when the views are hidden.
            textViewDocument.text = "${entity.title}.pdf"
            imageViewDocument.visibility = visibility
            textViewDocument.visibility = visibility
        }
    }

    private fun showAdapter(isVisible: Boolean){
        val visibility = if (isVisible) View.VISIBLE else View.GONE

        // Hiding the list also resets the adapter, so liquidations loaded earlier are cleared when
        // the user switches to a single-document kind.
        if(isVisible) {
            binding.rvDocument.visibility = visibility
        }else{
            binding.rvDocument.visibility = visibility
            adapter.reset()
        }
    }

    override fun viewFragmentName() = "Mis documentos"
}
