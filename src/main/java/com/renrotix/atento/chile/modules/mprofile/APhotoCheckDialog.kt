/*
 * Shows an affiliate's verification card in a dialog: the affiliate is read from the fragment
 * arguments that newInstance sets, its fields fill the text views, its photo loads through Glide
 * and a QR code built from its ID fills the QR image. The binding follows the view lifecycle, so
 * views are used only after onCreateView. A QR encoding failure stops the setup and shows its
 * message as a long toast.
 */
package com.renrotix.atento.chile.modules.mprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.renrotix.atento.chile.modules.mcommon.model.ACAffiliate
import com.renrotix.atento.chile.modules.mprofile.databinding.DialogAPhotocheckBinding
import com.renrotix.v4.mcore.core.extensions.mCapitalize
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.media.MImageLoaderType
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mmedia.qr.MQREncoder
import com.renrotix.v4.mmedia.qr.MQRException

/**
 * Dialog para mostrar el documento de verificación del afiliado.
 */
class APhotoCheckDialog : RenrotixDialogFragment() {

    /**
     * Set in onCreateView and tied to the view lifecycle, so it is read only while the view
     * exists.
     */
    private var binding by viewLifecycle<DialogAPhotocheckBinding>()
    /**
     * The encoder is created on the first QR generation.
     */
    private val mqrEncoder by lazy { MQREncoder() }
    /**
     * Key shared by newInstance, which writes the affiliate, and onViewCreated, which reads it.
     */
    private val ARG_DATA_AFFILIATE = "affiliate_data_arg"

    companion object {
        val TAG: String = RenrotixDialogFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAPhotocheckBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast yields null when the argument is missing or of another type, so later
        // reads use safe calls.
        val affiliate = arguments?.getParcelable(ARG_DATA_AFFILIATE) as? ACAffiliate?
        binding.ivcClosePhotoCheck.setOnClickListener { dismissAllowingStateLoss() }

        val name = affiliate?.name?.mCapitalize()
        // Each surname is lowercased and then capitalized, so "PEREZ" and "SOTO" become "Perez
        // Soto".
        val lastname = "${affiliate?.lastName?.lowercase()?.capitalize()} ${affiliate?.secondLastName?.lowercase()?.capitalize()}"

        try {
            binding.tvNameUser.text = name
            binding.tvLastNameUser.text = lastname
            binding.tvPosition.text = affiliate?.job?.mCapitalize()
            binding.tvDni.text = "RUT: ${affiliate?.affiliateId}"

            // The loader type is chosen before load is called.
            MAppImageLoader.setLoader(MImageLoaderType.GLIDE)

            // An empty URL is passed when the affiliate has no photo.
            MAppImageLoader.load(
                binding.ivPhotoUser,
                binding.pbPhoto,
                url = affiliate?.photo ?: "",
                isProfileImage = true
            )

            val qrData = "https://qr.example/clientes/app/web/public/get_qr_affiliate?idafiliado=" +
                    "${affiliate?.affiliateId}"

            // 98 is converted to pixels for the screen density and used for both sides, giving a
            // square code.
            val widthHeight = 98.mPx

            // Only an MQRException from here is caught; the text views and photo are already set
            // by then.
            mqrEncoder.generate(qrData, binding.imageViewQR, widthHeight, widthHeight)
        } catch (exception: MQRException) {
            showError(exception.message)
        }
    }

    private fun showError(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Crea el diálogo con el afiliado guardado en sus argumentos.
     */
    fun newInstance(employee: ACAffiliate): APhotoCheckDialog {
        return APhotoCheckDialog().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_DATA_AFFILIATE, employee)
            }
        }
    }
}
