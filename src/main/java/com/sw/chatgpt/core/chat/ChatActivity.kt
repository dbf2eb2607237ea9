/*
 * Runs one assistant chat screen. It reads the title, type, seed question and seed answer from the
 * launching Intent, then asks ChatViewModel to load the stored messages of that type into a
 * single-column RecyclerView. The user can type a message or hold a label to dictate one. Both
 * paths first check a ban end time from SpUser. A message containing a sensitive word is reported
 * through sendViolationInfo and stored with its second bean argument set to true. Tapping an
 * item's speech icon reads it aloud through an iFlytek SpeechSynthesizer. RefreshChatEvent from
 * EventBus reloads the list.
 */
package com.sw.chatgpt.core.chat

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.chat.dialog.BannedAlertDialog
import com.sw.chatgpt.core.chat.dialog.MarqueeShowDialog
import com.sw.chatgpt.core.chat.dialog.StartListenDialog
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.databinding.ActivityChatBinding
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.MarqueeHelper
import com.sw.chatgpt.util.SensitiveWordUtil
import com.sw.chatgpt.util.SoftKeyboardHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatActivity : BaseMvvmActivity<ActivityChatBinding, ChatViewModel>() {
    /**
     * Set from the Intent extras in initIntentData; question and answer are only passed on to
     * ChatViewModelHelper.
     */
    private var title: String? = null
    private var question: String? = null
    private var answer: String? = null
    /**
     * Assigned in initData; the listeners and ChatViewModelHelper read it, so running them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ChatAdapter
    /**
     * Selects which stored conversation is loaded and is written into every new ChatAIInfoBean;
     * defaults to 0 when the extra is absent.
     */
    internal var type = 0
    private var speecher: SpeechSynthesizer? = null
    /**
     * Stays null until initResponseListener, and every scrollBottom call goes through ?., so
     * scrolling before then does nothing.
     */
    private var viewModelHelper: ChatViewModelHelper? = null


    override fun getLayout(): Int {
        return R.layout.activity_chat
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initIntentData() {
        // start() always supplies all four extras; an Intent without ASSISTANT_QUESTION or
        // ASSISTANT_ANSWER leaves them null, and the !! in initResponseListener then throws.
        title = intent.getStringExtra(ASSISTANT_TITLE)
        type = intent.getIntExtra(ASSISTANT_TYPE, 0)
        question = intent.getStringExtra(ASSISTANT_QUESTION)
        answer = intent.getStringExtra(ASSISTANT_ANSWER)
    }

    override fun initData() {
        // The init listener is empty, so a failed synthesizer initialisation is not reported here.
        speecher = SpeechSynthesizer.createSynthesizer(this) { }
        adapter = ChatAdapter()
        // A GridLayoutManager with span count 1 lays items out as a plain vertical list.
        binding.rvChatMain.layoutManager = GridLayoutManager(this, 1)
        binding.rvChatMain.adapter = adapter
        viewModel.getAllChatAIInfoNoThinkingByType(this, type)
        viewModel.getChatMarquee()
    }

    override fun initView() {
        // TextUtils.isEmpty is true for both null and "", so a missing title extra also falls back
        // to the default label.
        if (!TextUtils.isEmpty(title)) {
            binding.toolbar.toolbarTitle.text = title
        } else {
            binding.toolbar.toolbarTitle.text = "AI助理"
        }
    }

    override fun initListener() {
        binding.clChatMarquee.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(this@ChatActivity, MarqueeShowDialog())
            }
        })
        binding.ivChatEditChange.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Both selected states flip together so the icon and its background stay in step;
                // initBottomView reads only ivChatEditChange.isSelected to swap the text field for
                // the hold-to-talk label.
                binding.ivChatEditChange.isSelected = !binding.ivChatEditChange.isSelected
                binding.ivChatBgEditSpeech.isSelected = !binding.ivChatBgEditSpeech.isSelected
                initBottomView()
                viewModelHelper?.scrollBottom(binding.svMain, binding.rvChatMain)
            }
        })
        binding.ivChatSend.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                //获取用户被封禁截止时间
                val stringToDate = DateUtil.getStringToDate(SpUser.getAlertEndTime(), "yyyy-MM-dd HH:mm:ss")
                //是否在被禁中
                if (stringToDate > 0 && stringToDate - System.currentTimeMillis() > 0) {
                    DialogHelper.show(this@ChatActivity, BannedAlertDialog())
                } else {
                    if (!TextUtils.isEmpty(binding.etChatInfo.text.toString())) {
                        // Without a loaded sensitive-word list the message is not sent; a toast
                        // asks the user to retry and getWord fetches the list again.
                        if (SpSensitiveWord.getWordsInit()) {
                            if (SensitiveWordUtil.contains(binding.etChatInfo.text.toString())) {
                                // The two addUserChatInfo calls differ only in the second
                                // constructor argument, which is true when the text contains a
                                // sensitive word.
                                viewModel.sendViolationInfo()
                                viewModel.addUserChatInfo(
                                    this@ChatActivity, ChatAIInfoBean(
                                        0,
                                        true,
                                        type,
                                        false,
                                        binding.etChatInfo.text.toString(),
                                        false,
                                        SpUser.getUserInfo().wxId,
                                        false
                                    )
                                )
                            } else {
                                viewModel.addUserChatInfo(
                                    this@ChatActivity, ChatAIInfoBean(
                                        0,
                                        false,
                                        type,
                                        false,
                                        binding.etChatInfo.text.toString(),
                                        false,
                                        SpUser.getUserInfo().wxId,
                                        false
                                    )
                                )
                            }
                        } else {
                            ToastUtil.showAtCenter("网络异常，请重试")
                            viewModel.getWord()
                        }
                    } else {
                        ToastUtil.show("请输入您要查询的内容")
                    }
                }
            }
        })
        // Only taps on the svga_speech child start playback; other child clicks are ignored.
        adapter.setOnItemChildClickListener { quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.svga_speech) {
                startSpeech(quickAdapter as ChatAdapter, position)
            }
        }
        binding.tvChatInfo.setOnTouchListener(View.OnTouchListener { v: View?, event: MotionEvent? ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    //获取用户被封禁截止时间
                    val stringToDate = DateUtil.getStringToDate(SpUser.getAlertEndTime(), "yyyy-MM-dd HH:mm:ss")
                    //是否在被禁中
                    if (stringToDate > 0 && stringToDate - System.currentTimeMillis() > 0) {
                        DialogHelper.show(this, BannedAlertDialog())
                    } else {
                        // Without RECORD_AUDIO permission the press only requests it under request
                        // code 1001, and the user must press again once it is granted.
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.RECORD_AUDIO
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.RECORD_AUDIO),
                                1001
                            )
                        } else {
                            DialogHelper.show(
                                this,
                                StartListenDialog().setListener(object : SingleParameterListener<String> {
                                    // Recognised speech takes the same violation check and is
                                    // stored the same way as typed text.
                                    override fun onConfirm(text: String) {
                                        if (SensitiveWordUtil.contains(text)) {
                                            viewModel.sendViolationInfo()
                                            viewModel.addUserChatInfo(
                                                this@ChatActivity, ChatAIInfoBean(
                                                    0, true, type,
                                                    false, text, false, SpUser.getUserInfo().wxId, false
                                                )
                                            )
                                        } else {
                                            viewModel.addUserChatInfo(
                                                this@ChatActivity, ChatAIInfoBean(
                                                    0, false, type,
                                                    false, text, false, SpUser.getUserInfo().wxId, false
                                                )
                                            )
                                        }
                                    }
                                })
                            )
                        }
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Lifting or cancelling the press posts StopListenEvent for its subscribers,
                    // which ends the hold-to-talk gesture.
                    EventBusHelper.post(StopListenEvent())
                }
            }
            // Returning true for DOWN makes the view keep receiving the rest of the gesture, so UP
            // and CANCEL arrive here even though CANCEL itself returns false.
            event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_UP
        })
        SoftKeyboardHelper(this).setKeyboardListener(
            binding.clRoot,
            object : SoftKeyboardHelper.SoftKeyboardListener {
                override fun onSoftKeyboardShow(softKeyboardHeight: Int) {
                    // Scrolls to the newest message when the keyboard opens, so the message is not
                    // hidden behind it.
                    viewModelHelper?.scrollBottom(binding.svMain, binding.rvChatMain)
                }

                override fun onSoftKeyboardHide(softKeyboardHeight: Int) {}
            })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Built only here because it needs the adapter created in initData and the non-null
        // question and answer.
        viewModelHelper = ChatViewModelHelper(
            this,
            this,
            adapter,
            viewModel,
            type,
            binding.svMain,
            binding.rvChatMain,
            binding.etChatInfo,
            question!!,
            answer!!
        )
        viewModel.getChatMarqueeResult.observe(this) {
            // A null marquee result leaves the marquee views unchanged.
            if (it != null) {
                MarqueeHelper.initMarquee(it, binding.clChatMarquee, binding.tvMarquee)
            }
        }
    }

    private fun initBottomView() {
        if (binding.ivChatEditChange.isSelected) {
            binding.etChatInfo.visibility = View.GONE
            binding.tvChatInfo.visibility = View.VISIBLE
        } else {
            binding.etChatInfo.visibility = View.VISIBLE
            binding.tvChatInfo.visibility = View.GONE
        }
    }

    /**
     * When nothing is playing, this speaks the content of data[position], and each callback
     * updates that item's speaking flag. The update uses R.id.svga_speech as a partial payload,
     * shifted by headerLayoutCount because data indices exclude headers. For example, position 2
     * with one header notifies adapter position 3. When something is already playing, it stops,
     * reloads the list and calls itself again, relying on stopSpeaking to clear isSpeaking so the
     * recursive call starts the new item.
     */
    private fun startSpeech(adapter: ChatAdapter, position: Int) {
        if (!speecher!!.isSpeaking) {
            speecher?.startSpeaking(
                adapter.data[position].content,
                object : SynthesizerListener {
                    override fun onSpeakBegin() {
                        adapter.data[position].speaking = true
                        adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.svga_speech)
                    }

                    override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {}
                    override fun onSpeakPaused() {
                        adapter.data[position].speaking = false
                        adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.svga_speech)
                    }

                    override fun onSpeakResumed() {
                        adapter.data[position].speaking = true
                        adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.svga_speech)
                    }

                    override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {}
                    // Also called when playback ends with an error, so the speaking flag is
                    // cleared either way.
                    override fun onCompleted(error: SpeechError?) {
                        adapter.data[position].speaking = false
                        adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.svga_speech)
                    }

                    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
                })
        } else {
            speecher?.stopSpeaking()
            viewModel.getAllChatAIInfoByType(this, type)
            startSpeech(adapter, position)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops playback when the screen loses focus, so speech does not continue after the user
        // leaves.
        speecher?.stopSpeaking()
    }

    /**
     * Delivered on the main thread because the reload feeds adapter and view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatEvent(event: RefreshChatEvent?) {
        viewModel.getAllChatAIInfoByType(this, type)
    }

    override fun initResume() {

    }

    companion object {
        private const val ASSISTANT_TITLE = "ASSISTANT_TITLE"
        private const val ASSISTANT_TYPE = "ASSISTANT_TYPE"
        private const val ASSISTANT_QUESTION = "ASSISTANT_QUESTION"
        private const val ASSISTANT_ANSWER = "ASSISTANT_ANSWER"
        @JvmStatic
        fun start(context: Context, title: String, type: Int, question: String, answer: String) {
            context.startActivity(
                Intent(context, ChatActivity::class.java)
                    .putExtra(ASSISTANT_TITLE, title)
                    .putExtra(ASSISTANT_TYPE, type)
                    .putExtra(ASSISTANT_QUESTION, question)
                    .putExtra(ASSISTANT_ANSWER, answer)
            )
        }
    }
}
