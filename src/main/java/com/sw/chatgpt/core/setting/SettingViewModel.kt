/*
 * Clears the saved chat history of the signed-in user and reports the outcome through
 * deleteAllResult.
 */
package com.sw.chatgpt.core.setting

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.data.AiInfoDatabase
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel() {

    val deleteAllResult = MutableLiveData<Boolean>()

    /**
     * Clears the current user's chat history; posts true when done, false on any failure.
     */
    fun deleteAll(context: Context) {
        viewModelScope.launch {
            try {
                val dao = AiInfoDatabase.getInstance(context)?.chatAiInfoDao()
                // Only rows that carry the current user's wxId are removed.
                dao?.deleteAll(SpUser.getUserInfo().wxId)
                // A null database or dao means nothing was deleted, so false is posted. The launch
                // runs on the main dispatcher, so value can be set here directly.
                deleteAllResult.value = dao != null
            } catch (e: Exception) {
                deleteAllResult.value = false
            }
        }
    }
}
