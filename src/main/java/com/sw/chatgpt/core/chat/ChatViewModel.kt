/*
 * Holds the chat screen's state as LiveData fields, each filled by a method that either queries
 * the local chat database or calls the chat service. Database work runs in viewModelScope, so
 * results are set on the main thread. Network calls go through launchOnlyResultBody with four
 * blocks: a request block, a result block, a block that handles the error and a finishing block.
 * Errors become a null value, or for sendMsg a message carrying the error text, so observers must
 * handle null. getWord stands apart: it fetches the sensitive word list on a plain thread and
 * feeds SensitiveWordUtil and SpSensitiveWord.
 */
package com.sw.chatgpt.core.chat

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.silas.log.KLog
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.bean.MsgBean
import com.sw.chatgpt.bean.SensitiveBean
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.chat.bean.ChatMarqueeBean
import com.sw.chatgpt.core.chat.bean.ViolationInfoBean
import com.sw.chatgpt.core.main.chat.bean.HotWordBean
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.Base64Util
import com.sw.chatgpt.util.SensitiveWordUtil
import kotlin.concurrent.thread
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

class ChatViewModel : BaseViewModel() {

    /**
     * Result of the chat history load. It is null when the query throws, and also when the
     * database instance is null, because the safe calls then yield null.
     */
    val allChatAIInfoNoThinkingResult = MutableLiveData<List<ChatAIInfoBean>?>()
    fun getAllChatAIInfoNoThinkingByType(context: Context, type: Int) {
        viewModelScope.launch {
            try {
                // The given query matches its value against is_sensitive: 0 is the chat content.
                allChatAIInfoNoThinkingResult.value =
                    AiInfoDatabase.getInstance(context)?.chatAiInfoDao()
                        ?.getAllChatInfo(0, SpUser.getUserInfo().wxId)
            } catch (e: Exception) {
                allChatAIInfoNoThinkingResult.value = null
            }
        }
    }

    /**
     * Writes the bean back without reporting anything. A missing database ends the coroutine early
     * and any exception is dropped, so callers get no signal either way.
     */
    fun updateAiNoThinkingInfo(context: Context, bean: ChatAIInfoBean) {
        viewModelScope.launch {
            try {
                val db = AiInfoDatabase.getInstance(context) ?: return@launch
                db.chatAiInfoDao().update(bean)
            } catch (e: Exception) {
            }
        }
    }

    val allChatAIInfoResult = MutableLiveData<List<ChatAIInfoBean>?>()
    /**
     * Runs the same query with the same arguments as getAllChatAIInfoNoThinkingByType, but posts
     * to allChatAIInfoResult so the two observers stay separate.
     */
    fun getAllChatAIInfoByType(context: Context, type: Int) {
        viewModelScope.launch {
            try {
                allChatAIInfoResult.value =
                    AiInfoDatabase.getInstance(context)?.chatAiInfoDao()
                        ?.getAllChatInfo(0, SpUser.getUserInfo().wxId)
            } catch (e: Exception) {
                allChatAIInfoResult.value = null;
            }
        }
    }

    val addAiInfoResult = MutableLiveData<ChatAIInfoBean?>()
    fun addAiChatInfo(context: Context, bean: ChatAIInfoBean) {
        viewModelScope.launch {
            // this@ChatViewModel is needed because inside launch a bare this is the
            // CoroutineScope, not the view model.
            addAiChatInfoBody(context, bean, this@ChatViewModel)
        }
    }

    val addAiAutoInfoResult = MutableLiveData<ChatAIInfoBean?>()
    fun addAiAutoChatInfo(context: Context, bean: ChatAIInfoBean) {
        viewModelScope.launch {
            addAiAutoChatInfoBody(context, bean, this@ChatViewModel)
        }
    }

    val updateAiInfoResult = MutableLiveData<ChatAIInfoBean?>()
    /**
     * Sleeps for delay milliseconds inside the coroutine before writing, so a later call with a
     * shorter delay can reach the database first.
     */
    fun updateAiInfo(context: Context, bean: ChatAIInfoBean, delay: Long) {
        viewModelScope.launch {
            try {
                delay(delay)
                val changedRecordCount =
                    AiInfoDatabase.getInstance(context)?.chatAiInfoDao()?.update(bean)
                // The !! throws when the database or DAO is null, and the catch then posts null. A
                // bean whose row matched nothing gives a count of 0 and also posts null, so
                // observers cannot tell the two cases apart.
                if (changedRecordCount!! > 0) {
                    KLog.e("tracer:success:$changedRecordCount")
                    updateAiInfoResult.value = bean
                } else {
                    updateAiInfoResult.value = null
                }

            } catch (e: Exception) {
                updateAiInfoResult.value = null
            }
        }
    }

    val addUserInfoResult = MutableLiveData<ChatAIInfoBean?>()
    fun addUserChatInfo(context: Context, bean: ChatAIInfoBean) {
        viewModelScope.launch {
            addUserChatInfoBody(context, bean, this@ChatViewModel)
        }
    }

    val addUserAutoInfoResult = MutableLiveData<ChatAIInfoBean?>()
    fun addAutoUserChatInfo(context: Context, bean: ChatAIInfoBean) {
        viewModelScope.launch {
            addAutoUserChatInfoBody(context, bean, this@ChatViewModel)
        }
    }

    val sendMsgResult = MutableLiveData<MsgBean?>()
    fun sendMsg(chatAIInfoBean: ChatAIInfoBean) {
        launchOnlyResultBody(
            {

                // Only the message text is sent. The map is serialised to JSON and encrypted with
                // encryptMap before it goes out with the user token.
                val contentMap = HashMap<String, Any?>()
                contentMap["content"] = chatAIInfoBean.content

                RetrofitUtils.getService(ChatService::class.java)
                    .sendMsg(
                        SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(
                            Gson().toJson(contentMap)
                        )
                    )

            },
            {
                // The reply is stamped with the id of the message that was sent, so the observer
                // can pair them: sending a bean with id 42 yields a MsgBean with id 42.
                it.id = chatAIInfoBean.id
                sendMsgResult.value = it
            },
            {
                // On error a MsgBean is built by hand with the same id and the error text as its
                // content. The observer therefore shows the error in place of a reply instead of
                // receiving null.
                val msgBean = MsgBean()
                msgBean.id = chatAIInfoBean.id
                msgBean.content = it.errMsg
                sendMsgResult.value = msgBean
            },
            {

            },
            false
        )
    }

    val getHotWordsResult = MutableLiveData<HotWordBean?>()
    fun getHotWords() {
        launchOnlyResultBody(
            { getHotWordsBody() },
            { getHotWordsResult.value = it },
            { getHotWordsResult.value = null },
            { getHotWordsDone() },
            false
        )
    }

    val sendViolationInfoResult = MutableLiveData<ViolationInfoBean?>()
    fun sendViolationInfo() {
        launchOnlyResultBody(
            {

                RetrofitUtils.getService(ChatService::class.java)
                    .sendViolationInfo(SpUser.getToken())

            },
            {
                // The violation count and time window are saved to SpUser before the value is
                // posted, so observers that read SpUser see the new values.
                SpUser.setAlertCount(it.violationCount)
                SpUser.setAlertStartTime(it.violationStartTime)
                SpUser.setAlertEndTime(it.violationEndTime)
                sendViolationInfoResult.value = it
            },
            {
                sendViolationInfoResult.value = null
            },
            {
                sendViolationInfoDone()
            },
            false
        )
    }

    val getChatMarqueeResult = MutableLiveData<ChatMarqueeBean?>()
    fun getChatMarquee() {
        launchOnlyResultBody(
            { getChatMarqueeBody() },
            { getChatMarqueeResult.value = it },
            { getChatMarqueeResult.value = null },
            { getChatMarqueeDone() },
            false
        )
    }

    // Downloads the sensitive word list on a background thread and initialises the word filter.
    fun getWord() {
        // A new client is built on each call.
        val client = OkHttpClient()
        val request: Request = Request.Builder()
            .url(HttpConstant.WORD_JSON)
            .build()
        // execute() blocks, so the download runs on its own thread. Nothing here posts to
        // LiveData; the results are visible only through SpSensitiveWord and SensitiveWordUtil.
        thread {
            try {
                val body = client.newCall(request).execute().body()
                val json = body?.string()
                if (json != null) {
                    // The raw response is stored before parsing, so it is kept even if decoding
                    // fails later.
                    SpSensitiveWord.setWords(json)
                    val set = HashSet<String>()
                    val bean = Gson().fromJson(json, SensitiveBean::class.java)
                    // The data field is Base64 text that decodes to a JSON array of strings.
                    // Collecting it into a HashSet drops duplicate words.
                    val strings =
                        Gson().fromJson(Base64Util.decodeBase64(bean.data), Array<String>::class.java)
                    for (string in strings) {
                        set.add(string)
                    }
                    SensitiveWordUtil.init(set)
                    // The init flag is set only after SensitiveWordUtil.init returns. A null body
                    // or any exception means this call does not set it.
                    SpSensitiveWord.setWordsInit(true)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }
}
