/*
 * Like NonDisposableStateReducer, but reduceInternally returns a Disposable the caller holds and
 * receives an optional callback taking a Result<Unit>. reduce stores the StateModifier first, then
 * hands off to reduceInternally. Subclasses emit states through dispatch, dispatchImmediately or
 * dispatchSilently, which call the modifier's dispatcher, immediateDispatcher and silentDispatcher
 * lambdas.
 */
package com.cysalor.rx.base.presentation.viewmodel

import io.reactivex.disposables.Disposable

abstract class StateReducer<Param, State : Any> {

    lateinit var stateModifier: StateModifier<State>

    fun reduce(
        param: Param,
        stateModifier: StateModifier<State>,
        callback : ((Result<Unit>) -> Unit)? = null
    ) : Disposable {
        // Must come before reduceInternally, since every dispatch method checks that stateModifier
        // is set.
        this.stateModifier = stateModifier
        return reduceInternally(param, callback)
    }

    protected abstract fun reduceInternally(
        param: Param,
        callback : ((Result<Unit>) -> Unit)? = null
    ) : Disposable

    protected fun dispatch(state: State) {
        if (!::stateModifier.isInitialized) throw IllegalStateException("can't use dispatch methods before calling reduce")
        stateModifier.dispatcher.invoke(state)
    }

    protected fun dispatchImmediately(state: State) {
        if (!::stateModifier.isInitialized) throw IllegalStateException("can't use dispatch methods before calling reduce")
        stateModifier.immediateDispatcher.invoke(state)
    }

    protected fun dispatchSilently(state: State) {
        if (!::stateModifier.isInitialized) throw IllegalStateException("can't use dispatch methods before calling reduce")
        stateModifier.silentDispatcher.invoke(state)
    }

    /**
     * Neither state nor observedState checks initialization; before any reduce both throw
     * UninitializedPropertyAccessException.
     */
    protected open fun state(): State = stateModifier.stateRetrieval.invoke()

    protected open fun observedState(): State = stateModifier.lastObservedStateRetrieval.invoke()
}
