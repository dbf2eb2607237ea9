package com.sw.basiclib.http

/** The config envelope `{"code":1,"data":{...},"msg":"..."}`. */
class DataResult<T>(val code: Int = 0, val data: T? = null, val msg: String? = null)
