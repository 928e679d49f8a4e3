/*
 * Checks core rules in isolation under Robolectric: how service envelopes become result types,
 * what the saved session needs, how the navigation table resolves names and ids, that
 * MSingleLiveEvent delivers only once, and how notification times are worded. Replies are built by
 * parsing JSON through the app's own Moshi instance, so field names and nullability follow the
 * real adapters.
 */
package com.renrotix.wlapp

import android.app.Activity
import androidx.activity.ComponentActivity
import com.renrotix.atento.chile.modules.mvirtualoffice.ACVirtualOfficeDashboard
import com.renrotix.v4.mcore.core.extensions.mCalculateTimeAgo
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.remote.MRemoteClient
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MUnAuthorizedRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MUnKnownRemoteException
import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.processResponse
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.v4.mcore.ui.navigation.MNavigation
import com.squareup.moshi.Types
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {
    /**
     * Parses a list envelope with String elements through MRemoteClient.moshi and wraps it as a
     * successful HTTP response.
     */
    private fun list(json: String): Response<MDataResponse<String>> = Response.success(MRemoteClient.moshi
        .adapter<MDataResponse<String>>(Types.newParameterizedType(MDataResponse::class.java, String::class.java)).fromJson(json))

    /**
     * The same for single-object envelopes.
     */
    private fun item(json: String): Response<MObjectResponse<String>> = Response.success(MRemoteClient.moshi
        .adapter<MObjectResponse<String>>(Types.newParameterizedType(MObjectResponse::class.java, String::class.java)).fromJson(json))

    /**
     * Casts to Failure, so a Success where a failure is expected fails the test with a cast
     * exception.
     */
    private fun failure(result: MDataListResult<*>) = (result as MDataListResult.Failure).e

    @Test
    fun `replies become results by their status, and HTTP errors carry their text`() {
        // Null elements in data are dropped: ["a", null, "b"] becomes ["a", "b"].
        val ok = list("""{"status":200,"message":"ok","data":["a",null,"b"]}""").processDataResponse()
        assertEquals(listOf("a", "b"), (ok as MDataListResult.Success).data)
        val expired = failure(list("""{"status":401,"message":"Sesión expirada","data":null}""").processDataResponse())
        // Status 401 yields an exception that is both a token error and an unauthorized error, and
        // it keeps the server's message.
        assertTrue(expired is MTokenRemoteException && expired is MUnAuthorizedRemoteException)
        assertEquals("Sesión expirada", expired.message)
        // Status 404 maps to the unknown-remote type, even without a data field.
        assertTrue(failure(list("""{"status":404,"message":"Sin datos"}""").processDataResponse()) is MUnKnownRemoteException)
        val other = failure(list("""{"status":500,"message":"Error"}""").processDataResponse())
        // Status 500 inside the envelope fails with an exception outside the MRemoteException
        // family.
        assertFalse(other is MRemoteException)
        // An HTTP-level error takes its message from the error body's text.
        val http = failure(processDataResponse(Response.error<MDataResponse<String>>(500, "Servicio caído".toResponseBody())))
        assertEquals("Servicio caído", http.message)
        val forbidden = (item("""{"status":403,"message":"No autorizado"}""").processResponse() as MDataResult.Failure).e
        // Status 403 is unauthorized but, unlike 401, not a token error.
        assertTrue(forbidden is MUnAuthorizedRemoteException && forbidden !is MTokenRemoteException)
        // A single-object 200 returns data as it is, even when message is absent.
        assertEquals("x", (processResponse(item("""{"status":200,"data":"x"}""")) as MDataResult.Success).data)
    }

    @Test
    fun `the session check needs a token, an active session and a plan, and clearing drops them all`() {
        val preferences = MDataInjector.providePreferences()
        // Relies on an empty preferences store at test start, so all three checks begin false.
        assertFalse(preferences.isTokenSaved() || preferences.isActiveSession() || preferences.isHealthPlanSaved())
        preferences.saveToken("t")
        preferences.saveSession(MAffiliate().copy(docNum = "12345678-5"))
        // A token and a session satisfy their two checks, but the plan is tracked separately.
        assertTrue(preferences.isTokenSaved() && preferences.isActiveSession())
        assertFalse(preferences.isHealthPlanSaved())
        preferences.saveHealthPlan(MPlan())
        assertTrue(preferences.isHealthPlanSaved())
        assertEquals("12345678-5", preferences.session()!!.docNum)
        // clearSession drops all three, and session() then returns null.
        MDataInjector.clearSession()
        assertFalse(preferences.isTokenSaved() || preferences.isActiveSession() || preferences.isHealthPlanSaved())
        assertNull(preferences.session())
    }

    @Test
    fun `navigation opens mapped names and ids, closes an external caller, and throws on unknown ones`() {
        // A bare Activity as the caller, so started intents can be read from its shadow.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val navigation = MNavigation()
        // Both this name and id 985 throw; the test leaves the exception type open.
        assertThrows(Exception::class.java) { navigation.goToActivity(caller, "renrotix.userplans", true) }
        assertThrows(Exception::class.java) { navigation.goToActivity(caller, null, 985, false) }
        // Id 1105 is looked up as the string "1105" and maps to ACVirtualOfficeDashboard.
        navigation.goToActivity(caller, null, 1105, false)
        assertEquals(ACVirtualOfficeDashboard::class.java.name, shadowOf(caller).nextStartedActivity.component!!.className)
        // With isExternalClass false, the caller keeps running.
        assertFalse(caller.isFinishing)
        navigation.goToActivity(caller, null, "atento.virtualoffice", true)
        // With true, the caller is finished after the new screen starts.
        assertTrue(caller.isFinishing)
    }

    @Test
    fun `an event reaches each observer once, and a later observer only while no one had it`() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val event = MSingleLiveEvent<String>()
        val got = mutableListOf<String>()
        // Set before any observer exists, so the first observer to attach receives it.
        event.value = "a"
        event.observe(owner) { got += "first $it" }
        event.observe(owner) { got += "second $it" }
        // Both attached observers receive "b".
        event.value = "b"
        // This observer attaches after "b" was already delivered, so it gets nothing, giving the
        // list below.
        event.observe(owner) { got += "third $it" }
        assertEquals(listOf("first a", "first b", "second b"), got)
    }

    @Test
    fun `notification times read as time ago, older ones as a date`() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // Builds a timestamp the given number of minutes ago, in the format that mCalculateTimeAgo
        // parses.
        val ago = { minutes: Long -> format.format(Date(System.currentTimeMillis() - minutes * 60_000)).mCalculateTimeAgo() }
        assertEquals("hace un momento", ago(0))
        assertEquals("hace 5 min", ago(5))
        // 180 minutes reads as 3 h, and 2 × 24 × 60 = 2880 minutes reads as 2 d.
        assertEquals("hace 3 h", ago(180))
        assertEquals("hace 2 d", ago(2 * 24 * 60))
        // An older fixed timestamp prints as day/month/year.
        assertEquals("20/05/2024", "2024-05-20 10:15:00".mCalculateTimeAgo())
        // Text that does not parse as a timestamp comes back unchanged.
        assertEquals("ayer", "ayer".mCalculateTimeAgo())
    }
}
