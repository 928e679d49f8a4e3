/*
 * Tests the health information screens reached from the health hub: the FAQ, contacts, special
 * benefits, and the combined search with its result tabs and typed queries, plus sign-off when a
 * search meets an expired token. Screens are found by content, not by id. list() returns the first
 * visible RecyclerView in a pre-order walk of the window, and health(tile) picks a sub-tile by its
 * text. row() lays a list out before reading one of its holders. tab() returns only the texts of
 * the list a tab reveals, since views() skips hidden subtrees. Each search the screen sends to the
 * backend is checked by its query parameter.
 */
package com.renrotix.wlapp

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.atento.chile.modules.mauthentication.LoginActivity
import com.renrotix.mmodules.faq.MFaqDetailActivity
import com.renrotix.mmodules.health.MHealthActivity
import com.renrotix.mmodules.mhealth.providers.MProviderDetailActivity
import com.renrotix.mmodules.mhealth.providers.MProvidersActivity
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HealthInfoTest {
    private val backend = AppDriver.backend()
    private lateinit var driver: AppDriver

    @After
    fun stop() = backend.stop()

    /** Logs in, taps the home's health tile (the last one) and then the health tile named [tile]. */
    private fun health(tile: String) {
        driver = AppDriver().launch().health()
        val tiles = list()!!
        // Picks the first row whose texts contain the tile name; first() throws if no row matches.
        driver.tap(tiles, (0 until tiles.adapter!!.itemCount).first { tile in driver.texts(row(tiles, it)) })
        // Waits until a sub-screen has replaced the health hub.
        driver.settle { driver.current !is MHealthActivity }
    }

    /**
     * Pre-order walk: a group comes before its children, and a view that isn't VISIBLE is dropped
     * together with its whole subtree.
     */
    private fun views(v: View = driver.current.window.decorView): List<View> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) }
        else -> listOf(v)
    }

    /**
     * Null when no RecyclerView is visible; callers use !!, so that case fails at once.
     */
    private fun list() = views().filterIsInstance<RecyclerView>().firstOrNull()

    private fun row(list: RecyclerView, i: Int): View {
        // The list is laid out at a fixed size first so the holder exists; the !! fails for a
        // position that still isn't bound.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Taps the tab [title] and gives the texts its list [list] shows (none while that list is hidden). */
    private fun tab(title: Int, list: Int): List<String> {
        driver.current.findViewById<View>(title).performClick()
        driver.settle(1)
        return driver.texts(driver.current.findViewById(list))
    }

    /**
     * Fires the IME search action as the keyboard key would, which is what sends a typed query.
     */
    private fun search(query: String) = field().run { setText(query); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }

    private fun field() = driver.current.findViewById<EditText>(R.id.etSearch)

    /** The activity the app asked for last, without starting it. */
    private fun started(): Intent = shadowOf(driver.current.application).nextStartedActivity

    @Test
    fun `FAQ lists the backend's questions, opens one with its answer and goes back`() {
        health("Preguntas frecuentes")
        driver.see("¿Cómo solicito un reembolso?", "¿Puedo incluir a mis cargas?")
        // Row 1 opens a different question from the two checked above; its answer must show on the
        // detail, and back returns to the same list.
        driver.tap(list()!!, 1)
        driver.see("¿Qué cubre mi plan en urgencias?", "Las urgencias se reembolsan según la tabla de coberturas de tu plan.")
        driver.current.onBackPressed()
        driver.see("¿Cómo solicito un reembolso?", "¿Puedo incluir a mis cargas?")
    }

    @Test
    fun `contacts show the backend's numbers and open the call and the WhatsApp chat`() {
        health("Contactos")
        driver.see("Mesa de ayuda", "+56 2 2000 0001", "+56 9 5000 0001", "ayuda@example.com", "Urgencias del seguro")
        val row = row(list()!!, 0)
        // The phone icon dials the number as shown, spaces kept, in a tel: URI.
        row.findViewById<View>(R.id.ivCellPhone).performClick()
        started().let { assertEquals(Intent.ACTION_DIAL to "tel:+56 2 2000 0001", it.action to it.dataString) }
        row.findViewById<View>(R.id.textViewPhone).performClick()
        // Tapping the number text opens the WhatsApp chat: the intent targets that package and
        // sends the number plus "@s.whatsapp.net" as the "jid" extra.
        started().let { assertEquals("com.whatsapp" to "+56 2 2000 0001@s.whatsapp.net", it.`package` to it.getStringExtra("jid")) }
    }

    @Test
    fun `special benefits filter by the search box and open their contents and detail tables`() {
        health("Beneficios especiales")
        driver.see("Descuentos en farmacias", "Chequeo preventivo anual")
        // The list must survive recreating the activity.
        driver.recreate().see("Descuentos en farmacias", "Chequeo preventivo anual")
        // The lower-case text filters the list without any search action, and it still keeps
        // "Chequeo preventivo anual".
        field().setText("chequeo")
        driver.settle(1)
        assertFalse(driver.texts().contains("Descuentos en farmacias"))
        driver.tap(list()!!, 0)
        driver.see("Chequeo preventivo anual", "Exámenes incluidos")
        // The first tap opens the benefit's contents and the second opens its detail with the
        // coverage text and the exam-by-age table.
        driver.tap(list()!!, 0)
        driver.see("Sin costo", "Una vez al año en los centros en convenio.", "Examen", "Edad", "Perfil lipídico", "Todas", "Mamografía", "40+")
    }

    @Test
    fun `search shows every kind of result in its tab, all of them interleaved, and opens providers, services and FAQs`() {
        health("Buscador")
        driver.see("Clínica Providencia", "Mesa de ayuda")
        val all = driver.current.findViewById<RecyclerView>(R.id.rvAll)
        assertEquals(listOf("Clínica Providencia", "Mesa de ayuda", "¿Cómo solicito un reembolso?", "Consulta médica", "Consulta médica", "Centro Médico Las Condes"),
            (0 until 6).map { driver.texts(row(all, it)).first() })
        assertTrue(tab(R.id.tvContacts, R.id.rvContacts).containsAll(listOf("Mesa de ayuda", "+56 9 5000 0001")))
        assertTrue(tab(R.id.tvCoverage, R.id.rvCoverage).contains("Deducible: 5000"))
        // Providers open their detail with the provider in MPROVIDER, services open the providers
        // screen with the service in SERVICE_ARG, and FAQs are followed onto the detail screen
        // itself.
        tab(R.id.tvProviders, R.id.rvProviders); driver.tap(driver.current.findViewById(R.id.rvProviders), 0)
        started().let { assertEquals(MProviderDetailActivity::class.java.name to "Clínica Providencia", it.component!!.className to (it.getSerializableExtra("MPROVIDER") as MProvider).supplier) }
        tab(R.id.tvServices, R.id.rvServices); driver.tap(driver.current.findViewById(R.id.rvServices), 3)
        started().let { assertEquals(MProvidersActivity::class.java.name to "Urgencia", it.component!!.className to (it.getSerializableExtra("SERVICE_ARG") as MService).name) }
        tab(R.id.tvFaq, R.id.rvFaq); driver.tap(driver.current.findViewById(R.id.rvFaq), 2)
        driver.waitFor(MFaqDetailActivity::class.java)
        driver.see("¿Puedo incluir a mis cargas?", "Sí, tus cargas familiares pueden incorporarse solicitándolo a Recursos humanos.")
    }

    @Test
    fun `a typed query narrows the results, one with none says so, and clearing the field searches again`() {
        health("Buscador")
        driver.see("Mesa de ayuda", "+56 9 5000 0001")
        // Each IME search replaces the results; a contact number from the unfiltered list must
        // disappear.
        search("sugerencias")
        driver.see("Buzón de sugerencias")
        assertFalse(driver.texts().contains("+56 9 5000 0001"))
        search("urgencia")
        driver.see("Urgencias del seguro", "¿Qué cubre mi plan en urgencias?")
        assertFalse(driver.texts().contains("Mesa de ayuda"))
        search("zzz")
        driver.see("No se encontraron resultados")
        // Clearing the field searches again with no search key press, so the requests are: the one
        // made on opening, three typed queries, and the cleared one.
        field().setText("")
        driver.see("Mesa de ayuda")
        assertEquals(listOf("", "sugerencias", "urgencia", "zzz", ""), backend.asked("buscar").map { it["query"] })
    }

    @Test
    fun `an expired token on a search signs off to the login screen`() {
        health("Buscador")
        driver.see("Clínica Providencia")
        // With the stored token replaced, the next search's rejection must open the login screen
        // and clear the token.
        MDataInjector.providePreferences().saveToken("caducado")
        search("clinica")
        driver.waitFor(LoginActivity::class.java)
        assertFalse(MDataInjector.providePreferences().isTokenSaved())
    }
}
