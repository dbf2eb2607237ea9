package com.sw.chatgpt.view.barrage

/**
 * One barrage line: the text shown and the avatar image address beside it.
 */
class Barrage(val text: String, val item: String)
