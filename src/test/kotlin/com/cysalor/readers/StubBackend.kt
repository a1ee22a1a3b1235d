package com.cysalor.readers

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cysalor.readers.core.data.ReadersDatabase
import com.cysalor.readers.core.di.AppModule
import com.cysalor.readers.core.di.DatabaseModule
import com.cysalor.readers.core.language.GetLanguageDs
import com.cysalor.readers.modules.profile.data.repository.ProfileRepositoryImpl
import com.cysalor.readers.modules.profile.domain.entity.UserParams
import com.cysalor.stubserver.StubServer
import java.io.File
import org.robolectric.RuntimeEnvironment

/**
 * The stand-in backend (stubs/server) on a free loopback port with the app pointed at it, and the
 * few reads of the screens the job tests and the start share.
 */
object StubBackend {

    private val database = DatabaseModule::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }

    /** The app's Room database, held in a static that outlives each test's application; null before the app opens it. */
    val appDatabase: ReadersDatabase? get() = database.get(null) as ReadersDatabase?

    fun start(port: Int = 0, tokenLifetimeSeconds: Long = 3600): StubServer {
        val server = StubServer(File("stubs/server/data"), port, tokenLifetimeSeconds).start()
        System.setProperty("readers.backend", server.baseUrl)
        return server
    }

    fun stop(server: StubServer) {
        server.stop()
        System.clearProperty("readers.backend")
    }

    /** Runs the main looper in real time until [condition] holds; false when the time is up first. */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean =
        AppHost.runUntil(timeoutMs) { condition().takeIf { it } } ?: false

    /** A reader who has saved a profile: the launcher then opens MainActivity. */
    fun saveProfile(language: String = "en") {
        val prefs = AppModule().provideSharedPreference(RuntimeEnvironment.getApplication())
        ProfileRepositoryImpl(prefs, GetLanguageDs(prefs)).saveUserData(UserParams("Sara", 2015, language)).blockingGet()
    }

    /** Each item of the list bound as the user scrolls to it: its root view. */
    fun RecyclerView.items(): List<View> {
        @Suppress("UNCHECKED_CAST")
        val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return emptyList()
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(this, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    /** The text of the view [id] in each item of the list. */
    fun RecyclerView.itemTexts(id: Int): List<String> = items().map { it.findViewById<TextView>(id)!!.text.toString() }

    /** What the pull-down gesture does: shows the spinner and tells the screen's refresh listener. */
    fun SwipeRefreshLayout.pull() {
        isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The view binding a screen (CysalorActivity, CysalorFragment, CysalorDialogFragment) shows. */
    @Suppress("UNCHECKED_CAST")
    fun <B> bindingOf(screen: Any): B {
        var type: Class<*>? = screen.javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == "binding" }?.let { it.isAccessible = true; return it.get(screen) as B }
            type = type.superclass
        }
        error("${screen.javaClass.name} has no binding")
    }

    /** The fragment of [type] the activity shows, looked for in nested fragment managers too. */
    fun <T : Fragment> FragmentActivity.shownFragment(type: Class<T>): T? {
        fun find(fragments: List<Fragment>): T? =
            fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager.fragments) }
        return find(supportFragmentManager.fragments)
    }
}
