/*
 * Runs the app against the stub server with 15-second tokens and follows the recorded token
 * requests across four steps. These are the first Home load, a pull-to-refresh, a refresh after
 * the server revokes every token, and a refresh after the token has expired.
 */
package com.cysalor.readers

import com.cysalor.readers.StubBackend.itemTexts
import com.cysalor.readers.StubBackend.pull
import com.cysalor.readers.StubBackend.shownFragment
import com.cysalor.readers.databinding.FragmentHomeBinding
import com.cysalor.readers.modules.home.presentation.view.HomeFragment
import com.cysalor.readers.modules.main.presentation.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import com.cysalor.stubserver.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenJobTest {

    @Test
    fun theFirstCallFetchesATokenLaterCallsReuseItUntilItExpiresAndA401GoesThroughTheAuthenticator() {
        val server = StubBackend.start(tokenLifetimeSeconds = 15)
        try {
            StubBackend.saveProfile("en")
            val main = AppHost.launch() as MainActivity
            val home: FragmentHomeBinding = StubBackend.bindingOf(main.shownFragment(HomeFragment::class.java)!!)
            // Three stories mean the first Home load went through with a fetched token.
            assertTrue(StubBackend.waitFor { home.rvBooks.adapter!!.itemCount == 3 })
            fun tokenCalls() = server.received.filter { it.path == "/connect/token" }
            // Returns only the /Home requests received during this refresh, skipping those
            // recorded before the pull, once the spinner has stopped.
            fun refresh(): List<StubServer.Received> {
                val from = server.received.size
                home.swipeToRefresh.pull()
                StubBackend.waitFor { !home.swipeToRefresh.isRefreshing }
                return server.received.drop(from).filter { it.path == "/Home" }
            }

            val fetched = tokenCalls()
            assertEquals(
                mapOf("grant_type" to "client_credentials", "scope" to "OTS.Tutors", "client_id" to "YOUR_CLIENT_ID", "client_secret" to "YOUR_CLIENT_SECRET"),
                fetched.first().form
            )
            // Every request apart from token calls and paths containing a dot was answered 200.
            assertTrue(server.received.filter { it.path != "/connect/token" && !it.path.contains('.') }.all { it.status == 200 })

            // A refresh with a valid token makes exactly one Home call and no token call.
            val reused = refresh().single()
            assertEquals(200, reused.status)
            assertEquals(fetched.size, tokenCalls().size)

            // the server takes its tokens back: each 401 goes to the authenticator, which retries with
            // what getToken gives, the cached token while it has not expired
            server.tokens.revokeAll()
            val retried = refresh()
            // More than one attempt, each refused while sending the earlier header, shows retries
            // made without a new token.
            assertTrue(retried.size > 1 && retried.all { it.status == 401 && it.authorization == reused.authorization })
            assertEquals(fetched.size, tokenCalls().size)

            // once it has expired the next call fetches a new token
            Thread.sleep(15_000)
            val renewed = refresh().single()
            assertEquals(200, renewed.status)
            assertNotEquals(reused.authorization, renewed.authorization)
            // After the 15 s lifetime the single Home call succeeds with a new header and one more
            // token call, and the list still holds three stories.
            assertEquals(fetched.size + 1, tokenCalls().size)
            assertEquals(3, home.rvBooks.itemTexts(R.id.tv_story_name).size)
        } finally {
            StubBackend.stop(server)
        }
    }
}
