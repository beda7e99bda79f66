package state

/**
 * The state of one load or write that a screen waits on. `Done` carries the result, when there is
 * one; `Empty` says that there was nothing to load.
 */
sealed class LoadState<out T> {
    class Idle<T> : LoadState<T>()
    class Loading<T> : LoadState<T>()
    data class Done<T>(val data: T? = null) : LoadState<T>()
    class Error<T> : LoadState<T>()
    class Empty<T> : LoadState<T>()
}

typealias LoadStateIdle<T> = LoadState.Idle<T>
typealias LoadStateLoading<T> = LoadState.Loading<T>
typealias LoadStateDone<T> = LoadState.Done<T>
typealias LoadStateError<T> = LoadState.Error<T>
typealias LoadStateEmpty<T> = LoadState.Empty<T>
