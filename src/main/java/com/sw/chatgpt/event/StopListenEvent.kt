package com.sw.chatgpt.event

/** Posted when the hold-to-talk button is released, so listening stops. */
class StopListenEvent
