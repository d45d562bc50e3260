/*
 * Resumes a suspended coroutine continuation as a scheduler task. `run` reads the state from
 * `getStateValue`, then resumes the continuation in one of three ways: with the value, with the
 * state's exception, or with the Job's cancellation exception. It does this while the
 * continuation's thread context elements are installed. Subclasses supply `delegate`, which `run`
 * requires to be a `DispatchedContinuation`, along with the state and `handleCancellation`.
 * Anything thrown during resumption or by `taskContext.afterTask` goes to `handleFatalException`,
 * which wraps it and reports it to the coroutine's context.
 */
package app.dispatch

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.scheduling.NonBlockingContext
import kotlinx.coroutines.scheduling.Task
import kotlinx.coroutines.updateUndispatchedCompletion

public abstract class ContinuationTask<in T>(public var resumeMode: Int) : Task(0L, NonBlockingContext) {

    public abstract val delegate: Continuation<T>

    public abstract fun getStateValue(): Any?

    public open fun exceptionOf(o: Any?): Throwable? = (o as? CompletedExceptionally)?.cause
    /**
     * This is an unchecked cast, so a wrong type only fails later, where the resumed code uses the
     * value.
     */
    public open fun <T> unboxState(o: Any?): T = o as T

    public final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            // If `delegate` is not a `DispatchedContinuation`, this throws `ClassCastException`,
            // which the outer catch records as a fatal exception.
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            // Install the continuation's thread context elements while it is being resumed
            val oldValue = updateThreadContext(context, countOrElement)
            // An undispatched completion is looked up only when `updateThreadContext` actually
            // installed elements, so `oldValue` tells the finally block what to undo.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                val jobContext = continuation.context
                val stateValue = getStateValue()
                val exception = exceptionOf(stateValue)
                // Only resume modes 1 and 2 consult the Job, and only when the state carries no
                // exception. For example, mode 1 with a plain value and an inactive Job still
                // resumes with cancellation.
                val job: Job? = if (exception == null && (resumeMode == 1 || resumeMode == 2)) {
                    jobContext[Job]
                } else {
                    null
                }
                // A cancelled Job takes precedence over a ready value: the subclass sees the
                // dropped state first, then the continuation receives the cancellation exception.
                if (job != null && !job.isActive) {
                    val causeException = job.getCancellationException()
                    handleCancellation(stateValue, causeException)
                    continuation.resumeWithException(causeException)
                } else if (exception != null) {
                    continuation.resumeWithException(exception)
                } else {
                    continuation.resume(unboxState(stateValue))
                }
            } finally {
                // The context is restored directly when there is no undispatched completion, or
                // when that completion reports via `clearThreadContext` that it should be cleared
                // now.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (t: Throwable) {
            fatalException = t
        } finally {
            // `afterTask` always runs. Its failure is captured rather than thrown, so it cannot
            // hide an earlier exception.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    public fun handleFatalException(originalException: Throwable?, finallyException: Throwable?) {
        if (originalException == null && finallyException == null) return
        // When both steps failed, the `afterTask` failure is attached as suppressed to the
        // original, and the original becomes the cause.
        if (originalException != null && finallyException != null) {
            originalException.addSuppressed(finallyException)
        }
        val cause = originalException ?: finallyException!!
        val exception = CoroutinesInternalError(
            "Fatal exception in coroutines machinery for $this. " +
            "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause)
        handleCoroutineException(delegate.context, exception)
    }

    public abstract fun handleCancellation(stateValue: Any?, cause: CancellationException)
}
