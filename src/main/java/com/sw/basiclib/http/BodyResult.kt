package com.sw.basiclib.http

/** The API envelope `{"resultCode":1,"resultBody":{...},"message":"ok"}`; resultCode 1 is success. */
class BodyResult<T>(val resultCode: Int = 0, val resultBody: T? = null, val message: String? = null)
