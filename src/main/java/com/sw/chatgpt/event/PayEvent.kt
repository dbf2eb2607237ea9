package com.sw.chatgpt.event

/** Posted by the WeChat pay callback when a payment screen returns. */
class PayEvent
