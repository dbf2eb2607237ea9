package com.sw.basiclib.http

/** A failed request: the server's resultCode (or -1 when the call itself failed) and its message. */
class ResponseThrowable(val errCode: Int, val errMsg: String) : Exception(errMsg)
