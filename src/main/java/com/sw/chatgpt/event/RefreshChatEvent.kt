package com.sw.chatgpt.event

/** Posted when the chat history or the user changed, so the chat screens reload. */
class RefreshChatEvent
