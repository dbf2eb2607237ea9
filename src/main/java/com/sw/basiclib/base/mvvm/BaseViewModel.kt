package com.sw.basiclib.base.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.ResponseThrowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs requests in viewModelScope: the block on the IO dispatcher, the callbacks on the main thread.
 * Only resultCode 1 is success; any other answer, or a failed call, goes to `error`, and `complete`
 * runs last either way. `isShowDialog` would ask for a loading dialog; every caller passes false.
 */
open class BaseViewModel : ViewModel() {

    /** Success receives the non-null resultBody; a success answer without one is an error. */
    fun <T> launchOnlyResultBody(
        block: suspend CoroutineScope.() -> BodyResult<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit,
        complete: () -> Unit,
        isShowDialog: Boolean
    ) {
        launchRequest(block, error, complete) { result ->
            val body = result.resultBody
            if (result.resultCode == SUCCESS && body != null) success(body) else error(failure(result))
        }
    }

    /** For answers whose body is not used: success is told only that resultCode was 1. */
    fun <T> launchNoResultBody(
        block: suspend CoroutineScope.() -> BodyResult<T>,
        success: () -> Unit,
        error: (ResponseThrowable) -> Unit,
        complete: () -> Unit,
        isShowDialog: Boolean
    ) {
        launchRequest(block, error, complete) { result ->
            if (result.resultCode == SUCCESS) success() else error(failure(result))
        }
    }

    private fun <T> launchRequest(
        block: suspend CoroutineScope.() -> BodyResult<T>,
        error: (ResponseThrowable) -> Unit,
        complete: () -> Unit,
        handle: (BodyResult<T>) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val result = try {
                    withContext(Dispatchers.IO, block)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    error(ResponseThrowable(ERROR_CODE, e.message ?: e.toString()))
                    return@launch
                }
                handle(result)
            } finally {
                complete()
            }
        }
    }

    private fun failure(result: BodyResult<*>) = ResponseThrowable(
        result.resultCode,
        if (result.resultCode == SUCCESS) "返回数据为空" else result.message ?: "请求失败"
    )

    private companion object {
        const val SUCCESS = 1
        const val ERROR_CODE = -1
    }
}
