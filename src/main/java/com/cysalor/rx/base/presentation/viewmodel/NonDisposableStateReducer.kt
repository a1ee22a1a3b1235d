/*
 * Lets a subclass turn a Param into states pushed through a StateModifier. reduce stores the
 * modifier before reduceInternally runs, so dispatches before any reduce throw; each reduce
 * replaces the modifier for later calls.
 */
package com.cysalor.rx.base.presentation.viewmodel

abstract class NonDisposableStateReducer<Param, State : Any> {

    lateinit var stateModifier: StateModifier<State>

    fun reduce(param: Param, stateModifier: StateModifier<State>){
        this.stateModifier = stateModifier
        reduceInternally(param)
    }

    protected abstract fun reduceInternally(param: Param)

    protected fun dispatch(state: State){
        if (!::stateModifier.isInitialized) throw IllegalStateException("can't use dispatch methods before calling reduce")
        stateModifier.dispatcher.invoke(state)
    }

    protected fun dispatchSilently(state: State){
        if (!::stateModifier.isInitialized) throw IllegalStateException("can't use dispatch methods before calling reduce")
        stateModifier.silentDispatcher.invoke(state)
    }

    /**
     * No initialization check here; reading the unset lateinit throws
     * UninitializedPropertyAccessException instead.
     */
    protected open fun getState(): State = stateModifier.stateRetrieval.invoke()

    protected open fun getObservedState(): State = stateModifier.lastObservedStateRetrieval.invoke()
}
