/*
 * Presents the guest application form: onCreate wires up the views, observes SignInGuestViewModel
 * and requests the banner images shown in the top pager. Input is kept partly in views and partly
 * in three fields filled by callbacks: the birthday from a date picker, the disability answer from
 * a radio group and the CV from a PDF picked through the system file chooser. Pressing send
 * gathers everything into a single apply call on the ViewModel with the button disabled, and the
 * observers re-enable it and show either an error or a confirmation dialog that closes the screen.
 */
package com.renrotix.atento.chile.modules.mauthentication

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import com.renrotix.atento.chile.modules.mauthentication.databinding.ActivitySigninBinding
import com.renrotix.atento.chile.modules.mcommon.data.guest.ACGuestRegistrationRepository
import com.renrotix.atento.chile.modules.mcommon.ext.toDateFormat
import com.renrotix.atento.chile.modules.mcommon.storage.FileInfo
import com.renrotix.atento.chile.modules.mcommon.storage.mGetFileInfo
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.dialog.RenrotixDatePickerDialog
import java.io.File
import java.util.Calendar
import java.util.Date

private const val ADULT: Int = 18

private const val REQUEST_FILE_GET: Int = 1

class SignInActivity : RenrotixActivity() {

    private lateinit var binding: ActivitySigninBinding

    private val viewModel: SignInGuestViewModel by viewModels {
        SignInGuestViewModel(ACGuestRegistrationRepository()).createFactory()
    }

    /**
     * Set only by the date picker, as year, month and day joined by dashes; it stays null and is
     * sent as null if the user never picks a date.
     */
    var birthdayValue: String? = null

    /**
     * Replaced each time a file is picked with a URI; holds the file's metadata plus its full
     * contents in the file property.
     */
    private var fileInfo: FileInfo? = null

    /**
     * Becomes "si" or "no" once a radio button is checked, and is null until then.
     */
    private var disabilityOption: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySigninBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpUi()
        setObservers()

        viewModel.getBanners()
    }

    private fun setUpUi() {
        binding.apply {

            val spinnerAdapterStudies = ArrayAdapter.createFromResource(
                this@SignInActivity,
                R.array.studies,
                android.R.layout.simple_spinner_item
            )

            spinnerStudies.adapter = spinnerAdapterStudies

            val spinnerAdapterNationality = ArrayAdapter.createFromResource(
                this@SignInActivity,
                R.array.nationality,
                android.R.layout.simple_spinner_item
            )

            spinnerNationality.adapter = spinnerAdapterNationality

            // With clipToPadding off and each page 0.9 of the width (see SlidePager.getPageWidth),
            // the edge of the next banner shows beside the current one; pageMargin is in pixels
            // and offscreenPageLimit keeps three pages on each side attached.
            viewPagerGallery.apply {
                clipToPadding = false
                offscreenPageLimit = 3
                pageMargin = 4

            }

            textViewBirthday.setOnClickListener {
                val cal: Calendar = Calendar.getInstance()
                cal.time = Date()

                // The picker opens on today's month and day, 18 years back, and reports a
                // zero-based month, hence month + 1: month index 2 is shown and stored as 3.
                RenrotixDatePickerDialog(
                    this@SignInActivity,
                    { _, year, month, day ->
                        textViewBirthday.text = "$day/${month + 1}/$year"
                        birthdayValue = "$year-${(month + 1).toDateFormat()}-${day.toDateFormat()}"
                    },
                    cal.get(Calendar.YEAR) - 18,
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)
                ).show()
            }

            textViewCv.setOnClickListener {
                selectFile()
            }

            radioGroupDisability.setOnCheckedChangeListener { _, checkedId ->

                if (checkedId == R.id.radioButtonYes) {
                    disabilityOption = "si"
                } else if (checkedId == R.id.radioButtonNo) {
                    disabilityOption = "no"
                }
            }

            spinnerNationality.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapter: AdapterView<*>?,
                    p1: View?,
                    pos: Int,
                    p3: Long
                ) {
                    // The selected item's text is copied into this label, and buttonSend reads the
                    // nationality from the label rather than from the spinner.
                    textViewNationality.text = adapter?.getItemAtPosition(pos).toString()
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                    // Setting null leaves the TextView with empty text, so an empty string is
                    // sent.
                    textViewNationality.text = null
                }

            }

            spinnerStudies.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    adapter: AdapterView<*>?,
                    p1: View?,
                    pos: Int,
                    p3: Long
                ) {
                    textViewAdvancedStudies.text = adapter?.getItemAtPosition(pos).toString()
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                    textViewAdvancedStudies.text = null
                }

            }

            buttonSend.setOnClickListener {
                val rut = editTextRUT.text.toString().trim()
                val name = editTextName.text.toString().trim()
                val lastname = editTextLastname.text.toString().trim()
                val secondLastname = editTextSecondLastname.text.toString().trim()
                val email = editTextEmail.text.toString().trim()
                val phone = editTextPhone.text.toString().trim()
                val phoneCode = editTextPhoneCode.text.toString().trim()
                val nationality = textViewNationality.text.toString()
                val address = editTextAddress.text.toString().trim()
                val city = editTextCity.text.toString().trim()
                val region = editTextRegion.text.toString().trim()
                val advancedStudies = textViewAdvancedStudies.text.toString()
                val position = editTextPosition.text.toString().trim()

                // Only the error or completion observers re-enable it, so repeated taps cannot
                // send the form twice while a request runs.
                buttonSend.isEnabled = false

                // This is the ViewModel's own apply method taking the form values, not Kotlin's
                // scope function; birthdayValue, disabilityOption and fileInfo may be null here.
                viewModel.apply(
                    rut,
                    name,
                    lastname,
                    secondLastname,
                    email,
                    phone,
                    phoneCode,
                    birthdayValue,
                    nationality,
                    address,
                    city,
                    region,
                    advancedStudies,
                    disabilityOption,
                    fileInfo,
                    position
                )
            }
        }

    }

    private fun showConfirmationDialog() {
        showBaseDialog(
            "Atento Chile",
            "¡Gracias por su interés en\nser parte de la familia Atento!\nPronto nos comunicaremos.",
            "Aceptar",
            { _, _ ->
                finish()
            },
            null,
            null
        )
    }

    private fun setObservers() {
        viewModel.mOnMessageError.observe(this) { errorMessage ->
            if (errorMessage != null) {
                // Null messages are not shown, but the button is re-enabled on every emission.
                mShowBaseError(errorMessage, binding.container, 0)
            }

            binding.buttonSend.isEnabled = true
        }

        viewModel.isCompleted.observe(this) {
            // The dialog's OK button finishes the activity; the dialog appears for any emitted
            // value.
            showConfirmationDialog()
            binding.buttonSend.isEnabled = true

        }

        viewModel.mIsViewLoading.observe(this) {
            if (it == true) {
                binding.progressBarLayout.isVisible = true

            } else {
                binding.progressBarLayout.isVisible = false
            }
        }

        viewModel.bannerList.observe(this) {
            // A null list becomes an empty pager, and each new list replaces the adapter instead
            // of updating it.
            val pagerAdapter = SlidePager(it ?: emptyList())
            binding.viewPagerGallery.adapter = pagerAdapter
        }
    }

    private fun selectFile() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the chooser to PDFs that can be opened
        // as a stream, which onActivityResult relies on.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/pdf"

        // The launch is skipped when no app can handle the intent, which would otherwise throw
        // ActivityNotFoundException; request code 1 must match the check in onActivityResult.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled chooser or another request code leaves fileInfo and the label as they were.
        if (resultCode == RESULT_OK && requestCode == 1) {
            val fileUri = data?.data

            var byteArray: ByteArray? = null

            if (fileUri != null) {
                val inputStream = this.contentResolver.openInputStream(fileUri)

                // The whole PDF is read into memory and the stream closed by use; a null stream
                // leaves the bytes null.
                byteArray = inputStream?.use { it.readBytes() }

                fileInfo = this.mGetFileInfo(fileUri)
                fileInfo?.file = byteArray


            }

            val file = fileInfo?.let { File(it.path) }

            // With no URI in the result, fileInfo keeps the previous pick, so the earlier file's
            // name is shown again.
            binding.textViewCv.text = fileInfo?.name

            mLog.d("fileUri $fileUri")
            mLog.d("file $file")
            mLog.d("fileInfo $fileInfo")
            mLog.d("fileByteArray $byteArray")
        }
    }

    inner class SlidePager(
        private val images: List<String>
    ) : PagerAdapter() {
        override fun getCount(): Int {
            return images.size
        }

        /**
         * instantiateItem returns the page view itself, so the key object and the view are
         * compared directly.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView: View = LayoutInflater.from(container.context)
                .inflate(R.layout.layout_slide_item, container, false)
            val imageView = itemView.findViewById(R.id.imageView) as ImageView

            MAppImageLoader.load(imageView, images[position])

            // The view must be attached to the container here, because ViewPager only keeps the
            // returned object.
            container.addView(itemView, 0)
            return itemView
        }

        override fun getPageWidth(position: Int): Float {
            // Each banner takes 90% of the pager width, leaving 10% for the next banner to peek
            // in.
            return 0.9f
        }

    }

}
