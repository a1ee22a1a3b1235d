package com.cysalor.rx.base.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor

import timber.log.Timber

/**
 * This class is used to separate the state of the view model from the business logic.
 */
abstract class StateViewModel<State : Any, UIModel>(val initialState: State,
                                              executor: ThreadExecutor,
                                              postExecutor: PostExecutionThread) : CysalorViewModel(executor, postExecutor) {

    private val lockObject = Any()
    private var immediateUpdate = false
    private var silentUpdate = false

    @Volatile
    protected var state: State = initialState
        /**
         * The setter runs onStateUpdated under the lock, so each change and its mapping finish
         * before the next begins.
         */
        @Synchronized private set(value) {
            synchronized(lockObject) {
                val oldState = field
                field = value

                onStateUpdated(oldState, value)
            }
        }

    protected val stateModifier = StateModifier(this::state, this::lastObservedState,
            this::updateStateImmediately, this::updateState, this::updateStateSilently)

     val uiModel = MutableLiveData<UIModel>()

    protected var lastObservedState: State = initialState
        private set

    protected open var allowLogging: Boolean = true

    /**
     * When an update state request is performed, both the old and the new state are collected.
     */
    protected open fun onStateUpdated(oldState: State, newState: State) {
        if (allowLogging) logStates(newState)

        // A silent update changes and logs state but neither notifies observers nor advances
        // lastObservedState.
        if (silentUpdate) return

        if (!immediateUpdate) {
            // postValue hands the model to the main thread. If several are posted before it runs,
            // only the last is delivered.
            uiModel.postValue(mapStateToUIModel(oldState, newState))
        } else {
            // Maps against the state observers last saw, not the previous state, since posted
            // values may have been dropped.
            // Assigning value directly requires the main thread.
            uiModel.value = mapStateToUIModel(lastObservedState, newState)
        }

        // Advances only while observed, so later immediate updates still map from what the UI
        // actually received.
        if (uiModel.hasActiveObservers()) {
            this.lastObservedState = newState
        }
    }

    protected open fun resetState() {
        state = initialState
    }

    protected abstract fun mapStateToUIModel(oldState: State, newState: State): UIModel

    /**
     * this helper function makes it easier to update state using its last value.
     */
    protected open fun updateState(stateTransformer: (State) -> State) {
        state = stateTransformer(state)
    }

    protected open fun updateState(state: State) {
        this.state = state
    }

    /**
     * Synchronized like the state setter, so no other thread's update sees the flag while it is set.
     */
    @Synchronized
    protected open fun updateStateImmediately(state: State) {
        immediateUpdate = true
        this.state = state
        immediateUpdate = false
    }

    @Synchronized
    protected fun updateStateSilently(state: State) {
        silentUpdate = true
        this.state = state
        silentUpdate = false
    }

    protected open fun logStates(newVal: State) {
        Timber.d("onStateUpdated() called with: newState = [$newVal]")
    }
}
