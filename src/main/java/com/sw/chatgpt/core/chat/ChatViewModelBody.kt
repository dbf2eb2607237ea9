/*
 * Four insert functions differ only in which LiveData receives the stored message. Two request
 * functions call ChatService with the saved token and return the envelope for BaseViewModel to
 * check. The three Done functions do nothing and serve as complete callbacks.
 */
package com.sw.chatgpt.core.chat

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.chat.bean.ChatMarqueeBean
import com.sw.chatgpt.core.main.chat.bean.HotWordBean
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * Bodies of ChatViewModel's requests. The add functions store the bean, give it the new row id
 * (later updates go by that id) and post it; null is posted when storing fails.
 */
suspend fun addAiChatInfoBody(context: Context, bean: ChatAIInfoBean, vm: ChatViewModel) =
    insertChatInfo(context, bean, vm.addAiInfoResult)

suspend fun addAiAutoChatInfoBody(context: Context, bean: ChatAIInfoBean, vm: ChatViewModel) =
    insertChatInfo(context, bean, vm.addAiAutoInfoResult)

suspend fun addUserChatInfoBody(context: Context, bean: ChatAIInfoBean, vm: ChatViewModel) =
    insertChatInfo(context, bean, vm.addUserInfoResult)

suspend fun addAutoUserChatInfoBody(context: Context, bean: ChatAIInfoBean, vm: ChatViewModel) =
    insertChatInfo(context, bean, vm.addUserAutoInfoResult)

private suspend fun insertChatInfo(
    context: Context,
    bean: ChatAIInfoBean,
    result: MutableLiveData<ChatAIInfoBean?>
) {
    try {
        // A missing database or dao is treated like a failed insert: null is posted.
        val dao = AiInfoDatabase.getInstance(context)?.chatAiInfoDao()
        if (dao == null) {
            // LiveData setValue works only on the main thread, so these functions must run there.
            result.value = null
            return
        }
        // insert returns the new row id. It is copied into the bean so later updates find the same
        // row.
        bean.id = dao.insert(bean)
        result.value = bean
    } catch (e: Exception) {
        // Any exception from the database also posts null, so the observer learns that the add
        // failed.
        result.value = null
    }
}

/**
 * An empty token is sent before login, since getToken defaults to empty.
 */
suspend fun getHotWordsBody(): BodyResult<HotWordBean> =
    RetrofitUtils.getService(ChatService::class.java).getHotWords(SpUser.getToken())

suspend fun getChatMarqueeBody(): BodyResult<ChatMarqueeBean> =
    RetrofitUtils.getService(ChatService::class.java).getChatMarquee(SpUser.getToken())

fun getHotWordsDone() {}

fun sendViolationInfoDone() {}

fun getChatMarqueeDone() {}
