/*
 * Starts a suspend block with a receiver on the calling thread without a dispatcher.
 * runCoroutineBlock returns the block's outcome directly, while launchCoroutineBlock hands it to a
 * completion continuation.
 */
package app.coroutine.util

import app.coroutine.CompletedExceptionally
import app.coroutine.CoroutineState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import rvvrwtsw.rsvsst_2
import rvvrwtsw.wrwrv_2
import tvrrtvs.vrtsttrtr_2

/**
 * 在当前线程直接执行协程体，未挂起时立即返回结果
 */
fun <T, R> runCoroutineBlock(coroutine: wrwrv_2<T>, scope: R, block: suspend R.() -> T): Any? {
    coroutine.vt()
    val completion: Continuation<T> = coroutine as Continuation<T>
    // An exception thrown synchronously by the block is wrapped in CompletedExceptionally, so it
    // goes through the same rtvrsr state update as a normal result.
    val result = try {
        block.startCoroutineUninterceptedOrReturn(scope, completion)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.rtvrsr(result)
    // UNDECIDED from rtvrsr is reported to the caller as a suspension, like an actual suspend.
    if (state === CoroutineState.UNDECIDED) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return CoroutineState.unboxState(state)
}

/**
 * 不经调度直接在当前线程启动协程，结果交给 completion
 */
fun <R, T> launchCoroutineBlock(block: suspend R.() -> T, scope: R, completion: Continuation<T>) {
    val actualCompletion = vrtsttrtr_2.wtvvvrvz(completion)
    val newState: Any?
    try {
        val context = completion.context
        // The value returned for the context is restored in the finally block, so it is put back
        // once the start returns or throws.
        val oldValue = rsvsst_2.vtvwssrz(context, null)
        try {
            newState = block.startCoroutineUninterceptedOrReturn(scope, actualCompletion)
        } finally {
            rsvsst_2.wtvvvrvz(context, oldValue)
        }
    } catch (throwable: Throwable) {
        actualCompletion.resumeWith(Result.failure(throwable))
        return
    }
    if (newState === COROUTINE_SUSPENDED) return
    actualCompletion.resumeWith(Result.success(newState as T))
}
