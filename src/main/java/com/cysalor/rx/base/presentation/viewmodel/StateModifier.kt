package com.cysalor.rx.base.presentation.viewmodel

/**
 * Used by [StateReducer] to return current state and to change state
 */
data class StateModifier<State : Any>(
    /**
     * to get latest state
     */
    val stateRetrieval: () -> State,
    /**
     * to get last state that has been observed
     */
    val lastObservedStateRetrieval: () -> State,
    /**
     * to dispatch state as a new value
     */
    val immediateDispatcher: (State) -> Unit,
    val dispatcher: (State) -> Unit,
    val silentDispatcher: (State) -> Unit
)
