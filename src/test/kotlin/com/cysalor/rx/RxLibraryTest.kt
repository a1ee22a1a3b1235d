/*
 * Exercises the rx library under Robolectric: StateViewModel with its reducers and three kinds of
 * dispatch, the showWithTimer dialog helper, the settling onReactiveTextChanged listener and the
 * network status use case. The view-model test idles the main looper by hand to see when posted
 * states reach observers. The timer, text and network tests use AppHost.runUntil, which lets time
 * pass until its block yields a non-null value. BasketViewModel and the network use case both run
 * on JobExecutor with UiThread delivery.
 */
package com.cysalor.rx

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.cysalor.readers.AppHost
import com.cysalor.rx.base.presentation.viewmodel.NonDisposableStateReducer
import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.base.presentation.viewmodel.StateViewModel
import com.cysalor.rx.data.NetworkChecker
import com.cysalor.rx.data.executors.JobExecutor
import com.cysalor.rx.data.executors.UiThread
import com.cysalor.rx.domain.GetNetworkStatusUseCase
import com.cysalor.rx.extension.fireAsync
import com.cysalor.rx.extension.onReactiveTextChanged
import com.cysalor.rx.extension.showWithTimer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.net.NetworkInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RxLibraryTest {

    data class Basket(val items: Int)

    /**
     * Starts at an empty basket and lets the test reach stateModifier and state. Each UI model
     * reads like "0->1", old count then new, so every observed string shows which state a change
     * was counted from.
     */
    class BasketViewModel : StateViewModel<Basket, String>(Basket(0), JobExecutor(), UiThread()) {
        fun add(reducer: StateReducer<Int, Basket>, count: Int) = reducer.reduce(count, stateModifier)
        fun add(reducer: NonDisposableStateReducer<Int, Basket>, count: Int) = reducer.reduce(count, stateModifier)
        fun current() = state
        override fun mapStateToUIModel(oldState: Basket, newState: Basket) = "${oldState.items}->${newState.items}"
    }

    /** Adds in the way the dispatch named by [how] tells. */
    class AddReducer(private val how: String) : StateReducer<Int, Basket>() {
        /**
         * Single.just emits at once on subscribe, so the next basket is built from state() right
         * away; how picks only which dispatch delivers it.
         */
        override fun reduceInternally(param: Int, callback: ((Result<Unit>) -> Unit)?): Disposable =
            Single.just(param).subscribe { count ->
                val next = Basket(state().items + count)
                when (how) {
                    "posted" -> dispatch(next)
                    "immediate" -> dispatchImmediately(next)
                    else -> dispatchSilently(next)
                }
            }
    }

    class SetFromObservedReducer : NonDisposableStateReducer<Int, Basket>() {
        /**
         * Builds on getObservedState, the last state observers were shown, not on the current
         * state.
         */
        override fun reduceInternally(param: Int) = dispatch(Basket(getObservedState().items + param))
    }

    @Test
    fun stateViewModelMapsReducedStatesToUiModels() {
        val viewModel = BasketViewModel()
        val seen = mutableListOf<String>()
        viewModel.uiModel.observeForever { seen.add(it) }

        viewModel.add(AddReducer("posted"), 1)
        // A posted dispatch waits on the main looper, so the observer sees nothing until it is
        // idled.
        assertEquals(emptyList<String>(), seen)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("0->1"), seen)

        viewModel.add(AddReducer("immediate"), 2)
        // dispatchImmediately reaches the observer with no idling: 1 + 2 = 3.
        assertEquals(listOf("0->1", "1->3"), seen)

        // a silent change is kept but not shown, and observers still count from what they saw
        viewModel.add(AddReducer("silent"), 10)
        shadowOf(Looper.getMainLooper()).idle()
        // The silent add is kept in the state: 3 + 10 = 13.
        assertEquals(Basket(13), viewModel.current())
        viewModel.add(SetFromObservedReducer(), 1)
        shadowOf(Looper.getMainLooper()).idle()
        // Observers last saw 3, so the reducer sets 3 + 1 = 4. The old state passed to the mapping
        // is the current 13, giving "13->4".
        assertEquals(listOf("0->1", "1->3", "13->4"), seen)
    }

    @Test
    fun dialogShownWithTimerDismissesItselfThenRunsTheAction() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = AlertDialog.Builder(activity).setMessage("saved").create()
        var done = false
        val start = System.currentTimeMillis()
        // The returned Disposable controls the timer. The checks below show at least 1,900 ms pass
        // before the dialog closes and the action runs.
        dialog.showWithTimer(1) { done = true }
        assertTrue(dialog.isShowing)
        AppHost.runUntil(6_000) { done.takeIf { it } }
        assertTrue(done)
        assertTrue(System.currentTimeMillis() - start >= 1_900)
        assertFalse(dialog.isShowing)

        // the timer disposed, as a destroyed screen does, leaves the dialog and skips the action
        done = false
        val timer = dialog.showWithTimer(1) { done = true }
        // Disposing at once cancels both the dismissal and the action, as the checks after the
        // wait show.
        timer.dispose()
        AppHost.runUntil(3_000) { done.takeIf { it } }
        assertFalse(done)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun reactiveTextChangesPassOnlySettledNewText() {
        val edit = EditText(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val texts = mutableListOf<String>()
        edit.onReactiveTextChanged(timeout = 200) { texts.add(it) }
        // Three quick changes within the 200 ms window settle to a single value, cat.
        edit.setText("c")
        edit.setText("ca")
        edit.setText("cat")
        AppHost.runUntil(3_000) { texts.takeIf { it.isNotEmpty() } }
        // Setting the same text again passes nothing on. The 600 ms wait ends without a second
        // entry, and the final list holds cat only once.
        edit.setText("cat")
        AppHost.runUntil(600) { texts.takeIf { it.size > 1 } }
        // A new, different text is passed on after it settles.
        edit.setText("dog")
        AppHost.runUntil(3_000) { texts.takeIf { it.size > 1 } }
        assertEquals(listOf("cat", "dog"), texts)
    }

    @Test
    fun networkStatusTellsWhetherAnInterfaceIsConnected() {
        var status: Boolean? = null
        // The subscriber sets status, which runUntil polls until it is no longer null.
        GetNetworkStatusUseCase(NetworkChecker()).fireAsync(JobExecutor(), UiThread()).subscribe { it -> status = it }
        AppHost.runUntil(3_000) { status }
        // The expected value comes from the JVM's own interfaces: true if any interface is up, is
        // not loopback and has an address.
        val expected = NetworkInterface.getNetworkInterfaces().toList()
            .any { it.isUp && !it.isLoopback && it.inetAddresses.hasMoreElements() }
        assertEquals(expected, status)
    }
}
