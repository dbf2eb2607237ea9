package com.sw.chatgpt.interface_;

/**
 * One-choice callback. Java, so Kotlin callers may also write SingleListener { ... }.
 */
public interface SingleListener {
    void onConfirm();
}
