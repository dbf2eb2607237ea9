/*
 * Backs the creation screen. It loads the sensitive-word filter on a background thread and
 * requests creation templates, the user's creation records, deletion and generation of creations,
 * violation info and marquee data. Each request method has a private MutableLiveData, exposed
 * through a getter. The method passes a request lambda and success and error callbacks to the base
 * class launch helpers. The callbacks write the outcome into that LiveData: the body on success,
 * and null or false on failure. Every request sends the stored user token. Delete and generate
 * also send their parameters as a JSON map passed through encryptMap.
 */
package com.sw.chatgpt.core.create

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.silas.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.bean.SensitiveBean
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.chat.ChatService
import com.sw.chatgpt.core.chat.bean.ChatMarqueeBean
import com.sw.chatgpt.core.chat.bean.ViolationInfoBean
import com.sw.chatgpt.core.create.bean.CreateRecordBean
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.Base64Util
import com.sw.chatgpt.util.SensitiveWordUtil
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class CreateViewModel : BaseViewModel() {

    // Downloads the sensitive word list and initialises the word filter with it
    fun getWord() {
        val client = OkHttpClient()
        val request: Request = Request.Builder()
            .url(HttpConstant.WORD_JSON)
            .build()
        // The blocking execute call runs on a new thread, not the caller's. Any exception,
        // including a failed parse, is printed and swallowed, so the filter and the init flag are
        // left unchanged.
        thread {
            try {
                val response: Response = client.newCall(request).execute()
                // A null body skips the whole block without storing or initialising anything.
                response.body()?.string()?.let {
                    // The raw JSON is stored before decoding, so it stays saved even if a later
                    // parse step throws.
                    SpSensitiveWord.setWords(it)
                    val set: MutableSet<String> = HashSet()
                    val sensitiveBean: SensitiveBean =
                        Gson().fromJson(it, SensitiveBean::class.java)
                    // The wrapper's data field is Base64 text holding a JSON string array.
                    // Decoding it and parsing it yields the words, and the set drops duplicates.
                    for (next in Gson().fromJson(
                        Base64Util.decodeBase64(sensitiveBean.data),
                        Array<String>::class.java
                    )) {
                        set.add(next)
                    }
                    SensitiveWordUtil.init(set)
                    // The flag is only set once init has returned, so it is never true for a
                    // filter that failed to build.
                    SpSensitiveWord.setWordsInit(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Holds the template list fetched by getAICreateLists, or null after a failed request.
     */
    private val getAICreateList = MutableLiveData<CreateBean?>()
    fun getGetAICreateList() = getAICreateList
    fun getAICreateLists() {
        launchOnlyResultBody(
            {
                RetrofitUtils.getService(CreateService::class.java)
                    .getAICreateLists(SpUser.getToken())
            },
            {
                // The oppo channel does not show the "论文" entry
                if (TextUtils.equals("oppo", ChannelHelper.getChannel())) {
                    if (it.list != null) {
                        // Walks from the end so removeAt never shifts an index not yet visited.
                        // For example, in a four-item list with matches at 1 and 2, removing 2
                        // first leaves 1 in place. A forward loop would skip the item that slides
                        // into a removed slot.
                        var size: Int = it.list.size - 1
                        while (size >= 0) {
                            if (TextUtils.equals("论文", it.list[size].title)) {
                                it.list.removeAt(size)
                            }
                            size--
                        }
                    }
                }
                // Published only after filtering, so observers never see the removed entries.
                getAICreateList.value = it
            },
            {
                getAICreateList.value = null
            },
            {

            },
            false
        )
    }

    /**
     * Holds the user's own creation records, or null after a failed request.
     */
    private val getUserAICreateLists = MutableLiveData<CreateRecordBean?>()
    fun getGetUserAICreateLists() = getUserAICreateLists
    fun getUserAICreateLists() {
        launchOnlyResultBody(
            {
                RetrofitUtils.getService(CreateService::class.java)
                    .getUserAICreateLists(SpUser.getToken())
            },
            {
                getUserAICreateLists.value = it
            },
            {
                getUserAICreateLists.value = null
            },
            {

            },
            false
        )
    }

    private val getDeleteAICreate = MutableLiveData<Boolean>()
    fun getGetDeleteAICreate() = getDeleteAICreate
    /**
     * The ids array is serialised under "ids" and encrypted. The result is only a flag: true from
     * the success callback, false from the error callback.
     */
    fun getDeleteAICreate(ids: IntArray) {
        launchNoResultBody(
            {
                val map: HashMap<String, Any> = HashMap<String, Any>()
                map["ids"] = ids
                RetrofitUtils.getService(CreateService::class.java).deleteAICreate(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(
                        Gson().toJson(map)
                    )
                )
            },
            {
                getDeleteAICreate.value = true
            },
            {
                getDeleteAICreate.value = false
            },
            {

            },
            false
        )
    }

    private val getAICreate = MutableLiveData<CreateRecordBean?>()
    fun getGetAICreate() = getAICreate
    /**
     * The workMax argument is sent under the key "wordMax". The "aiCreate" key is added only when
     * reCreate is true and is absent otherwise.
     */
    fun getAICreate(id: Int, content: String, workMax: Int, reCreate: Boolean = false) {
        launchOnlyResultBody(
            {
                val map: HashMap<String, Any> = HashMap<String, Any>()
                map["id"] = id
                map["content"] = content
                map["wordMax"] = workMax
                if (reCreate) {
                    map["aiCreate"] = "again"
                }
                RetrofitUtils.getService(CreateService::class.java).getAiCreate(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(
                        Gson().toJson(map)
                    )
                )
            },
            {
                getAICreate.setValue(it)
            },
            {
                // Unlike the other requests, a failure here also shows the error's message as a
                // centred toast before clearing the value.
                ToastUtil.showAtCenter(it.errMsg)
                getAICreate.value = null
            },
            {

            },
            false
        )
    }

    private val sendViolationInfoResult = MutableLiveData<ViolationInfoBean?>()
    fun getSendViolationInfoResult() = sendViolationInfoResult
    fun sendViolationInfo() {
        launchOnlyResultBody (
            {
                RetrofitUtils.getService(ChatService::class.java)
                    .sendViolationInfo(SpUser.getToken())
            },
            {
                // The violation count and time window are saved to SpUser before the result is
                // published. Code reading SpUser from an observer therefore already sees the new
                // values.
                SpUser.setAlertCount(it.violationCount)
                SpUser.setAlertStartTime(it.violationStartTime)
                SpUser.setAlertEndTime(it.violationEndTime)
                sendViolationInfoResult.value = it
            },
            {
                sendViolationInfoResult.value = null
            },
            {

            },
            false
        )
    }

    /**
     * Holds the marquee data from the chat service, or null after a failed request.
     */
    private val getChatMarqueeResult = MutableLiveData<ChatMarqueeBean?>()
    fun getGetChatMarqueeResult() = getChatMarqueeResult
    fun getChatMarquee() {
        launchOnlyResultBody(
            {
                RetrofitUtils.getService(ChatService::class.java).getChatMarquee(SpUser.getToken())
            },
            {
                getChatMarqueeResult.value = it
            },
            {
                getChatMarqueeResult.value = null
            },
            {

            },
            false
        )
    }

}
