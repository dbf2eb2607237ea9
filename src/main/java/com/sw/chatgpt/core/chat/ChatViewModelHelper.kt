/*
 * Binds a chat screen to its ChatViewModel by registering LiveData observers in init, and keeps
 * the ChatAdapter, the input box and the scroll position in step with the results. An empty
 * history for a type above -1 is seeded with a preset question and answer. A loaded history has
 * interrupted answers rewritten and saved. A user message flows through addUserInfoResult to
 * addAiChatInfo, then addAiInfoResult to sendMsg, then sendMsgResult to updateAiInfo, then
 * updateAiInfoResult to getAllChatAIInfoByType, and finally allChatAIInfoResult resets the
 * adapter. Each observer is tied to lifecycleOwner, so callbacks run only while it is active.
 */
package com.sw.chatgpt.core.chat

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.chat.dialog.BannedAlertDialog
import com.sw.chatgpt.core.chat.dialog.SensitiveAlertDialog
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.core.subscription.dialog.OpenVipDialog
import com.sw.chatgpt.core.subscription.dialog.SeeTomorrowDialog
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.DialogHelper

/**
 * The class has no fields: every constructor argument is captured by the observer lambdas in init,
 * so each instance registers its own full set of observers.
 */
class ChatViewModelHelper(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    adapter: ChatAdapter,
    viewModel: ChatViewModel,
    type: Int,
    svMain: NestedScrollView,
    rvChatMain: RecyclerView,
    editText: EditText,
    question: String,
    answer: String,
) {

    init {

        viewModel.allChatAIInfoNoThinkingResult.observe(lifecycleOwner) {
            if (it == null || it.size <= 0) {
                // A type of -1 or lower skips seeding and only scrolls. Otherwise the two beans
                // differ only in the fourth argument (true marks the AI row, per the later
                // comments) and in the last argument.
                if (type > -1) {
                    viewModel.addAutoUserChatInfo(
                        context, ChatAIInfoBean(
                            0,
                            false,
                            type,
                            false,
                            question,
                            false,
                            SpUser.userInfo.wxId,
                            false
                        )
                    )

                    viewModel.addAiAutoChatInfo(
                        context, ChatAIInfoBean(
                            0,
                            false,
                            type,
                            true,
                            answer,
                            false,
                            SpUser.userInfo.wxId,
                            true
                        )
                    )
                }
                scrollBottom(svMain, rvChatMain)
            } else {
                // Answers still "thinking" were interrupted by leaving the page
                for (i in it) {
                    if (i.isThinking) {

                        // The replacement text tells the user they left the page before the reply
                        // arrived.
                        i.content = "抱歉，在我回答前，您离开了页面。导致我无法正常为您解答。"
                        i.isThinking = false
                        // Saving each rewritten row keeps the same answer from being rewritten
                        // again on the next load.
                        viewModel.updateAiNoThinkingInfo(context, i)
                    }
                }
                adapter.setNewInstance(it.toMutableList())
                scrollBottom(svMain, rvChatMain)
            }
        }

        // For a non-empty list, both this observer and the next one reset the adapter with it.
        viewModel.allChatAIInfoResult.observe(lifecycleOwner) {
            if (it != null && it.size > 0) {
                adapter.setNewInstance(it.toMutableList())
                scrollBottom(svMain, rvChatMain)
            }
        }

        // Unlike the observer above, this one also applies an empty non-null list, which clears
        // the adapter.
        viewModel.allChatAIInfoResult.observe(lifecycleOwner) {

            if (it == null) {
                scrollBottom(svMain, rvChatMain)
                return@observe
            }

            adapter.setNewInstance(it.toMutableList())
            scrollBottom(svMain, rvChatMain)
        }

        viewModel.addAiAutoInfoResult.observe(lifecycleOwner) {
            if (it != null) {
                adapter.addData(it)
                scrollBottom(svMain, rvChatMain)

                // The inclusive range gives a delay of 1000 to 3000 ms, for example 17 gives 1700
                // ms. The bean keeps the seeded row's id and content, with false as the last
                // argument.
                val random = (10..30).random()

                viewModel.updateAiInfo(
                    context, ChatAIInfoBean(
                        it.id,
                        false,
                        type,
                        true,  //ai
                        it.content,
                        false,
                        SpUser.userInfo.wxId,
                        false
                    ),
                    random * 100L
                )
            }
        }


        viewModel.addUserAutoInfoResult.observe(lifecycleOwner) {
            if (it != null) {
                // The input box is cleared only after the row has been stored and returned.
                editText.setText("")

                adapter.addData(it)
                scrollBottom(svMain, rvChatMain)

            }
        }

        viewModel.addAiInfoResult.observe(lifecycleOwner) {
            if (it != null) {
                adapter.addData(it)
                scrollBottom(svMain, rvChatMain)
                // The AI row is shown before the request goes out, so the reply later updates a
                // row that is already listed.
                viewModel.sendMsg(it)
            }
        }

        viewModel.addUserInfoResult.observe(lifecycleOwner) {
            if (it != null) {
                editText.setText("")

                adapter.addData(it)
                scrollBottom(svMain, rvChatMain)

                // A sensitive message is shown but gets no AI reply and uses no quota.
                if (it.isSensitive) return@observe

                // Users with status 1 or lower are metered. The quota is decremented before the
                // request, for example 3 becomes 2, so a failed request still uses it up.
                if (SpUser.status <= 1) {
                    if (SpUser.countLimit > 0) {
                        SpUser.countLimit = SpUser.countLimit - 1

                        viewModel.addAiChatInfo(
                            context, ChatAIInfoBean(
                                0,
                                false,
                                type,
                                true,
                                it.content,
                                false,
                                SpUser.userInfo.wxId,
                                true
                            )
                        )
                    } else {
                        if (AdConfig.OPEN_WECHAT_AND_AD) {
                            // context must be a BaseActivity, or this cast throws
                            // ClassCastException. The same holds for the other dialogs.
                            DialogHelper.show(
                                context as BaseActivity,
                                OpenVipDialog().setListener(object : OppositeListener {
                                    override fun onConfirm() {
                                        context.startActivity(
                                            SubscriptionActivity::class.java
                                        )
                                    }

                                    override fun onCancel() {

                                    }

                                })
                            )
                        } else {
                            DialogHelper.show(
                                context as BaseActivity,
                                SeeTomorrowDialog()
                            )
                        }
                    }
                } else {
                    // A status above 1 skips the quota check entirely.
                    viewModel.addAiChatInfo(
                        context, ChatAIInfoBean(
                            0,
                            false,
                            type,
                            true,
                            it.content,
                            false,
                            SpUser.userInfo.wxId,
                            true
                        )
                    )
                }

            }
        }

        viewModel.updateAiInfoResult.observe(lifecycleOwner) {

            // Reloading the whole list for this type is what triggers the allChatAIInfoResult
            // observers to refresh the adapter.
            viewModel.getAllChatAIInfoByType(context, type)

            scrollBottom(svMain, rvChatMain)
        }

        viewModel.sendMsgResult.observe(lifecycleOwner) {

            if (it != null) {
                // Unlike the seeded answer, a real reply is saved with no delay.
                viewModel.updateAiInfo(
                    context, ChatAIInfoBean(
                        it.id,
                        false,
                        type,
                        true,  //ai
                        it.content,
                        false,
                        SpUser.userInfo.wxId,
                        false
                    ),
                    0L
                )
            }
        }

        viewModel.sendViolationInfoResult.observe(lifecycleOwner) {

            if (it != null) {
                // A non-empty violationEndTime shows the ban dialog. A null or empty one shows
                // only the sensitive-content warning.
                if (!TextUtils.isEmpty(it.violationEndTime)) {

                    DialogHelper.show(
                        context as BaseActivity,
                        BannedAlertDialog()
                    )

                } else {
                    DialogHelper.show(
                        context as BaseActivity,
                        SensitiveAlertDialog()
                    )
                }
            }
        }
    }


    fun scrollBottom(svMain: NestedScrollView, rvChatMain: RecyclerView) {
        // Posting defers the scroll until after the pending layout, so the new rows' height
        // counts. NestedScrollView clamps the offset to its scroll range, so this lands at the
        // bottom.
        svMain.post { svMain.scrollTo(0, rvChatMain.height) }
    }
}
