/*
 * Robolectric tests of the virtual office reached from the dashboard's first tile, against a local
 * backend that each test stops. open logs in, taps that tile, requires the office's 7 options and
 * taps the one asked for. By the tests below, 0 leads to shifts, 1 to documents, 2 to medical
 * licenses, 3 to holidays, 4 to the mailbox, 5 to the quality note and 6 to the fortnight. Each
 * test then clicks, types, picks spinner items and dates, and checks the shown texts, the fields
 * the backend recorded or the intent the app asked to open.
 */
package com.renrotix.wlapp

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.renrotix.atento.chile.modules.mdashboard.ACDashboardActivity
import com.renrotix.atento.chile.modules.mvirtualoffice.ACVirtualOfficeDashboard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VirtualOfficeTest {
    private val backend = AppDriver.backend()
    /**
     * Set by open; every helper below reads it.
     */
    private lateinit var d: AppDriver

    @After
    fun stop() = backend.stop()

    /** Launch, log in, tap the "Oficina Virtual" tile, then its option at [option]. */
    private fun open(option: Int) {
        d = AppDriver().launch().login("12.345.678-5", "Demo1234")
        d.waitFor(ACDashboardActivity::class.java)
        d.settle { list(R.id.recyclerView).adapter!!.itemCount > 0 }
        // Row 0 of the dashboard's list is the virtual office tile.
        tap(list(R.id.recyclerView), 0)
        d.waitFor(ACVirtualOfficeDashboard::class.java)
        d.settle { list(R.id.recyclerView).adapter!!.itemCount == 7 }
        assertEquals(7, list(R.id.recyclerView).adapter!!.itemCount)
        tap(list(R.id.recyclerView), option)
        d.settle(1)
    }

    private fun list(id: Int): RecyclerView = d.current.findViewById(id)
    private fun tap(list: RecyclerView, i: Int) = d.tap(list, i)
    private fun click(id: Int) = d.current.findViewById<View>(id).performClick()
    private fun type(id: Int, text: String) = d.current.findViewById<EditText>(id).setText(text)
    /**
     * The id names a wrapper view; the Spinner is the view with id spinnerItems inside it, so each
     * wrapper on a form is searched on its own.
     */
    private fun spinner(id: Int): Spinner = d.current.findViewById<View>(id).findViewById(R.id.spinnerItems)
    /**
     * Waiting until index i exists keeps setSelection from being given a position beyond the
     * items.
     */
    private fun select(id: Int, i: Int) { d.settle { spinner(id).count > i }; spinner(id).setSelection(i); d.settle(1) }
    /**
     * Settles on the condition for seconds, 10 by default; settle returns the driver, so texts()
     * is read once more for the answer.
     */
    private fun shows(text: String, seconds: Long = 10) = d.settle(seconds) { text in d.texts() }.texts().contains(text)
    private fun dialogTexts() = d.texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** What the app asks to open (a viewer, a link), running the looper without starting it. */
    private fun opened(): Intent {
        val app = shadowOf(d.current.application)
        // At most 300 rounds of 30 ms looper time and 30 ms real sleep, about 9 seconds of each.
        // The real sleep lets work on other threads move on, which idling only the main looper
        // does not.
        repeat(300) { app.nextStartedActivity?.let { return it }; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30)); Thread.sleep(30) }
        error("nothing opened")
    }

    /**
     * The month is zero-based, as DatePickerDialog.updateDate takes it, so pick(id, 2024, 2, 4)
     * chooses 4 March 2024.
     */
    private fun pick(id: Int, y: Int, m: Int, day: Int) {
        click(id)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(y, m, day); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
    }

    @Test
    fun `the tile opens the office's options, holidays shows the RUT and balance and sends a request the balance reflects`() {
        open(3)
        assertTrue(shows("Vacaciones para RUT: 12345678-5"))
        click(R.id.textViewMyRequests)
        // 12.5 is the balance before the request.
        assertTrue(shows("12.5"))
        d.current.onBackPressed(); d.settle(1)
        click(R.id.buttonRequest); d.settle(1)
        // The request form is recreated before any input, so its date and day fields must work
        // afterwards.
        d.recreate()
        // The single MaterialDatePicker fragment is confirmed with its default selection.
        click(R.id.textStartDate); d.settle(1)
        (d.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
            .requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        type(R.id.etNroDays, "3")
        click(R.id.buttonSend)
        d.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // cant_dias is compared as text, so either a number or a string 3 passes.
        assertEquals("3", backend.received("save_request_vacation").single()["cant_dias"].toString())
        assertTrue(dialogTexts().any { it.startsWith("SV-") })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewOk).performClick(); d.settle(1)
        // After OK, option 3 opens holidays again to read the new balance.
        tap(list(R.id.recyclerView), 3); d.settle(1)
        click(R.id.textViewMyRequests)
        // 12.5 minus the 3 days requested leaves 9.5.
        assertTrue(shows("9.5"))
    }

    @Test
    fun `shifts lists a shift per day of the picked range`() {
        open(0)
        // 4 to 10 March 2024 inclusive is 7 days, so 7 rows.
        pick(R.id.textViewStartDate, 2024, 2, 4); pick(R.id.textViewEndDate, 2024, 2, 10)
        d.settle { list(R.id.recyclerView).adapter!!.itemCount == 7 }
        assertEquals(7, list(R.id.recyclerView).adapter!!.itemCount)
        // Position 4 is scrolled into view so its row is bound; a text starting with Turno 08:00
        // and holding - 12:00 must then show.
        list(R.id.recyclerView).scrollToPosition(4)
        val noon = { d.texts().any { it.startsWith("Turno 08:00") && "- 12:00" in it } }
        assertTrue(d.settle(5, noon).texts().toString(), noon())
        // Position 6 is the last of the seven days.
        list(R.id.recyclerView).scrollToPosition(6)
        assertTrue(shows("Turno Libre"))
    }

    @Test
    fun `documents lists the pay slips and opens one as PDF, and opens a certificate link`() {
        open(1)
        click(R.id.buttonDownload)
        d.settle { list(R.id.rvDocument).adapter!!.itemCount == 3 }
        tap(list(R.id.rvDocument), 0)
        // Opening a slip must start an intent typed application/pdf.
        assertEquals("application/pdf", opened().type)
        // Document type 4 shows a file name as text while rvDocument is GONE.
        select(R.id.spinnerDocument, 4)
        assertTrue(shows("Reintegro en formato pdf.pdf"))
        assertEquals(View.GONE, list(R.id.rvDocument).visibility)
        // Type 1 downloads through a link, whose data must end in a certificate path containing
        // the RUT.
        select(R.id.spinnerDocument, 1)
        click(R.id.buttonDownload)
        assertTrue(opened().dataString!!.endsWith("/files/certificados-12345678-5.pdf"))
    }

    @Test
    fun `medical licenses lists my licenses`() {
        open(2)
        click(R.id.textViewMyLicenses)
        d.settle { list(R.id.recyclerView).adapter!!.itemCount == 2 }
        assertTrue(shows("Días: 5"))
    }

    @Test
    fun `a medical license is sent with folio, branch and attachment`() {
        open(2)
        click(R.id.buttonEnter)
        d.settle(1)
        type(R.id.etFolio, "A-123")
        // Branch index 2 is later recorded as sucursal 2.
        select(R.id.spinnerSubsidiary, 2)
        click(R.id.tvAdjunct)
        val uri = Uri.parse("content://docs/licencia.pdf")
        // The shadow resolver serves the URI: its bytes are the 8 characters %PDF-1.4, and a query
        // gives the name licencia.pdf with size 8 to match.
        shadowOf(d.current.contentResolver).apply {
            registerInputStream(uri, "%PDF-1.4".byteInputStream())
            setCursor(uri, RoboCursor().apply { setColumnNames(listOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)); setResults(arrayOf(arrayOf("licencia.pdf", 8L))) })
        }
        // Answers the picker intent that the attachment tap started with that URI.
        shadowOf(d.current).receiveResult(shadowOf(d.current.application).nextStartedActivity, Activity.RESULT_OK, Intent().setData(uri))
        click(R.id.buttonSend)
        d.settle { backend.received("send_licenciamedica").isNotEmpty() }
        val sent = backend.received("send_licenciamedica").single()
        // sucursal is read through Number, so any numeric type the backend recorded compares as 2.
        assertEquals("A-123", sent["folio"]); assertEquals(2L, (sent["sucursal"] as Number).toLong())
        d.settle(2)
        assertTrue(dialogTexts().contains("Licencia médica enviada correctamente"))
    }

    @Test
    fun `the contact mailbox sends the form with the profile's data`() {
        open(4)
        assertTrue(shows("12345678-5"))
        // Work place index 2 and area index 1 are recorded as Providencia and remuneraciones.
        select(R.id.spinnerWorkIn, 2); select(R.id.spinnerArea, 1)
        type(R.id.editTextMessage, "Consulta por mi liquidación")
        click(R.id.buttonSend)
        d.settle { backend.received("buzon_contacto").isNotEmpty() }
        val sent = backend.received("buzon_contacto").single()
        assertEquals("Providencia", sent["trabajoen"]); assertEquals("remuneraciones", sent["area"])
        d.settle(2)
        // The success text holds a line break and must match it exactly.
        assertTrue(dialogTexts().contains("Tu mensaje se ha\nenviado correctamente"))
    }

    @Test
    fun `quality note shows the seven cycles`() {
        open(5)
        assertTrue(shows("Ciclo 7"))
        assertTrue(d.texts().contains("91"))
    }

    @Test
    fun `fortnight shows its requests`() {
        open(6)
        assertTrue(shows("$150.000"))
        assertTrue(d.texts().contains("Pagada"))
    }

    @Test
    fun `a range without shifts shows the service message, a mailbox form without area is refused`() {
        open(0)
        // The start date, 10 March, is after the end date, 4 March, and the screen must show its
        // error view.
        pick(R.id.textViewStartDate, 2024, 2, 10); pick(R.id.textViewEndDate, 2024, 2, 4)
        d.settle { d.current.findViewById<View>(R.id.textViewErrorMessage).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, d.current.findViewById<View>(R.id.textViewErrorMessage).visibility)
        // Back returns to the options list, where row 4 opens the mailbox.
        d.current.onBackPressed(); d.settle(1)
        tap(list(R.id.recyclerView), 4)
        assertTrue(shows("12345678-5"))
        select(R.id.spinnerWorkIn, 1)
        type(R.id.editTextMessage, "Hola")
        click(R.id.buttonSend)
        // With a work place but no area, the refusal prompt must show within 3 seconds and no
        // mailbox request may be recorded.
        assertTrue(shows("Seleccionar un área", 3))
        assertTrue(backend.received("buzon_contacto").isEmpty())
    }
}
