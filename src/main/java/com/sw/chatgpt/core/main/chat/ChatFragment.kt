/*
 * Hosts the chat screen: it sets up a speech synthesizer and a one-column message list, sends
 * typed or spoken text to the view model after a ban-time check and a sensitive-word check, and
 * reads a chosen reply aloud. initData creates the synthesizer and the adapter and asks the view
 * model for hot words and the marquee notice. initResponseListener builds the ChatViewModelHelper
 * and observes those results, and initListener wires the buttons, the push-to-talk view and the
 * adapter's speech icon. The position field is the state they share: the row clicked in the
 * adapter is the row that startSpeech, the synthesizer callbacks, stopSpeech and onPause all act
 * on. The adapter is lateinit and is set in initData, so initData has to run before initListener
 * and initResponseListener touch it.
 */
package com.sw.chatgpt.core.main.chat

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.core.chat.ChatViewModel
import com.sw.chatgpt.core.chat.ChatViewModelHelper
import com.sw.chatgpt.core.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.chat.dialog.BannedAlertDialog
import com.sw.chatgpt.core.chat.dialog.MarqueeShowDialog
import com.sw.chatgpt.core.chat.dialog.StartListenDialog
import com.sw.chatgpt.core.customer.core.CustomerServiceActivity
import com.sw.chatgpt.core.setting.SettingActivity
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.databinding.FragmentChatBinding
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.AnimationUtil
import com.sw.chatgpt.util.AppInfoUtils
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.MarqueeHelper
import com.sw.chatgpt.util.SensitiveWordUtil
import com.sw.chatgpt.util.SoftKeyboardHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatFragment : BaseMvvmFragment<FragmentChatBinding, ChatViewModel>() {
    /**
     * Set in initData and read by the listeners, the response observers and the speech callbacks;
     * any access before initData throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ChatAdapter
    /**
     * Stays null until initResponseListener runs, which is why every call on it goes through ?.
     * and does nothing before then.
     */
    private var viewModelHelper: ChatViewModelHelper? = null
    private var speecher: SpeechSynthesizer? = null
    /**
     * Data index of the row being spoken, or -1 when no row has been chosen; onPause checks it
     * before touching adapter.data.
     */
    private var position = -1
    override fun getLayout(): Int {
        return R.layout.fragment_chat
    }

    override fun initData() {
        // The init listener lambda is empty, so an engine init error is not reported here.
        speecher = SpeechSynthesizer.createSynthesizer(requireContext()) { }
        // 设置发音人
        if (TextUtils.isEmpty(SpVoice.getVoice())) {
            speecher?.setParameter("voice_name", "xiaoyan")
            // 设置语速
            speecher?.setParameter("speed", "70")
            // 设置发音人语音
            SpVoice.setVoice("xiaoyan")
        } else {
            speecher?.setParameter("voice_name", SpVoice.getVoice())
            // 设置语速
            speecher?.setParameter("speed", "70")
        }
        //请求聊天热点推荐
        viewModel.getHotWords()
        // 请求聊天公告
        viewModel.getChatMarquee()
        adapter = ChatAdapter()
        // A span count of 1 makes the grid a plain single-column list.
        binding.rvChatMain.layoutManager = GridLayoutManager(
            requireActivity(), 1
        )
        binding.rvChatMain.adapter = adapter
    }

    override fun initIntentData() {

    }

    override fun initView() {
        initBottomView()
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding.clChatTitle)
        // With the flag off, the subscription entry is hidden, so its click listener cannot be
        // reached.
        if (!AdConfig.OPEN_WECHAT_AND_AD) {
            binding.ivChatSubscribe.visibility = View.GONE
        }
        binding.tvChatTitle.text = AppInfoUtils.getAppNameUpper(MyApplication.getInstance())
    }

    override fun initListener() {
        // 聊天公告
        binding.clChatMarquee.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View?) {
                DialogHelper.show(
                    this@ChatFragment, MarqueeShowDialog()
                )
            }
        })
        // 输入和语音切换
        binding.ivChatEditChange.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View?) {
                // Both views flip together so the toggle icon and the input background stay in
                // step; initBottomView then shows the field or the push-to-talk view from the new
                // state.
                binding.ivChatEditChange.isSelected = !binding.ivChatEditChange.isSelected
                binding.ivChatBgEditSpeech.isSelected = !binding.ivChatBgEditSpeech.isSelected
                initBottomView()
                viewModelHelper?.scrollBottom(
                    binding.svMain, binding.rvChatMain
                )
            }
        })
        // 发送消息
        binding.ivChatSend.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View?) {
                // Ban check: the stored end time is parsed twice, and the user is blocked only if
                // it parses to a positive value that is still ahead of now. For example, an end
                // time 60,000 ms after now gives a difference of 60,000 and the dialog shows; a
                // time already past gives a negative difference and the send goes on.
                if (DateUtil.getStringToDate(
                        SpUser.getAlertEndTime(), "yyyy-MM-dd HH:mm:ss"
                    ) > 0 && DateUtil.getStringToDate(
                        SpUser.getAlertEndTime(), "yyyy-MM-dd HH:mm:ss"
                    ) - System.currentTimeMillis() > 0
                ) {
                    // 在有效时间说，是被禁止的
                    DialogHelper.show(
                        this@ChatFragment, BannedAlertDialog()
                    )
                    // Returns early so a banned user's text is neither checked nor stored.
                    return
                }
                if (!TextUtils.isEmpty(binding.etChatInfo.text.toString())) {
                    // 判断sx是否已经初始化成功
                    if (SpSensitiveWord.getWordsInit()) {
                        // Text with a sensitive word is still added to the chat, but with the
                        // second constructor argument true instead of false, and a violation
                        // report is sent first.
                        if (SensitiveWordUtil.contains(binding.etChatInfo.text.toString())) {
                            ToastUtil.showAtCenter("存在敏感词，请重新输入")
                            viewModel.sendViolationInfo()
                            viewModel.addUserChatInfo(
                                requireContext(), ChatAIInfoBean(
                                    0L,
                                    true,
                                    -1,
                                    false,
                                    binding.etChatInfo.text.toString(),
                                    false,
                                    SpUser.getUserInfo().wxId,
                                    false
                                )
                            )
                        } else {
                            viewModel.addUserChatInfo(
                                requireContext(), ChatAIInfoBean(
                                    0L,
                                    false,
                                    -1,
                                    false,
                                    binding.etChatInfo.text.toString(),
                                    false,
                                    SpUser.getUserInfo().wxId,
                                    false
                                )
                            )
                        }
                    } else {
                        viewModel.getWord()
                        ToastUtil.show("网络异常，请稍后重试")
                    }
                } else {
                    ToastUtil.show("请输入您要查询的内容")
                }
            }
        })
        // 订阅
        binding.ivChatSubscribe.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View?) {
                startActivity(
                    SubscriptionActivity::class.java
                )
            }
        })

        // adapter 监听
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.svga_speech -> {
                    // 发音
                    this@ChatFragment.position = position
                    // The row's speaking flag decides the toggle: a silent row starts playback and
                    // a speaking row stops it.
                    if (!(adapter.data[position] as ChatAIInfoBean).speaking) {
                        // 开始播放
                        startSpeech()
                    } else {
                        // 终止播放
                        stopSpeech()
                    }
                }
            }
        }
        // 语音输入
        binding.tvChatInfo.setOnTouchListener { v, event ->
            return@setOnTouchListener if (event?.action == MotionEvent.ACTION_DOWN) {
                // Same ban check as the send button; while banned, only the dialog shows and no
                // recording starts.
                if (DateUtil.getStringToDate(
                        SpUser.getAlertEndTime(), "yyyy-MM-dd HH:mm:ss"
                    ) > 0 && DateUtil.getStringToDate(
                        SpUser.getAlertEndTime(), "yyyy-MM-dd HH:mm:ss"
                    ) - System.currentTimeMillis() > 0
                ) {
                    // 在有效时间说，是被禁止的
                    DialogHelper.show(
                        this@ChatFragment, BannedAlertDialog()
                    )
                } else {
                    // 判断权限是否已被允许
                    if (ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.RECORD_AUDIO
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // 从来没有申请过权限或者申请了未允许,直接申请权限
                        ActivityCompat.requestPermissions(
                            requireActivity(), arrayOf(Manifest.permission.RECORD_AUDIO), 1001
                        )
                    } else {
                        DialogHelper.show(
                            this@ChatFragment, StartListenDialog().setListener(
                                object : SingleParameterListener<String> {
                                    override fun onConfirm(text: String) {
                                        // 语音文本
                                        if (!TextUtils.isEmpty(text)) {
                                            // 判断sx是否已经初始化成功
                                            if (SpSensitiveWord.getWordsInit()) {
                                                if (SensitiveWordUtil.contains(text)) {
                                                    ToastUtil.showAtCenter("存在敏感词，请重新输入")
                                                    viewModel.sendViolationInfo()
                                                    viewModel.addUserChatInfo(
                                                        requireContext(), ChatAIInfoBean(
                                                            0L,
                                                            true,
                                                            -1,
                                                            false,
                                                            text,
                                                            false,
                                                            SpUser.getUserInfo().wxId,
                                                            false
                                                        )
                                                    )
                                                } else {
                                                    viewModel.addUserChatInfo(
                                                        requireContext(), ChatAIInfoBean(
                                                            0L,
                                                            false,
                                                            -1,
                                                            false,
                                                            text,
                                                            false,
                                                            SpUser.getUserInfo().wxId,
                                                            false
                                                        )
                                                    )
                                                }
                                            } else {
                                                viewModel.getWord()
                                                ToastUtil.show("网络异常，请稍后重试")
                                            }
                                        }
                                    }
                                })
                        )
                    }
                }
                true
            } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                // 松开停止语音输入
                EventBusHelper.post(StopListenEvent())
                true
            } else false
        }

        // 客服
        binding.ivChatService.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View?) {
                startActivity(
                    CustomerServiceActivity::class.java
                )
            }
        })
        // 设置
        binding.ivChatSetting.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View?) {
                startActivity(
                    SettingActivity::class.java
                )
            }
        })
        // 刷新
        binding.ivChatRefresh.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View?) {
                // Only plays a rotate animation and shows a toast when it ends; it does not reload
                // any chat data.
                binding.ivChatRefresh.startAnimation(
                    AnimationUtil.rotate(object : SingleListener {
                        override fun onConfirm() {
                            ToastUtil.showAtCenter("刷新成功")
                        }
                    })
                )
            }
        })
        //键盘监听
        SoftKeyboardHelper(requireContext())
            .setKeyboardListener(view, object : SoftKeyboardHelper.SoftKeyboardListener {
                override fun onSoftKeyboardShow(softKeyboardHeight: Int) {
                    viewModelHelper?.scrollBottom(
                        binding.svMain, binding.rvChatMain
                    )
                }

                override fun onSoftKeyboardHide(softKeyboardHeight: Int) {

                }
            })
    }

    /**
     * 初始化底部View
     */
    private fun initBottomView() {
        // The selected state of the toggle icon is the only source of the mode: selected shows
        // push-to-talk, unselected shows the text field.
        if (binding.ivChatEditChange.isSelected) {
            // 语音
            binding.etChatInfo.visibility = View.GONE
            binding.tvChatInfo.visibility = View.VISIBLE
        } else {
            binding.etChatInfo.visibility = View.VISIBLE
            binding.tvChatInfo.visibility = View.GONE
        }
    }


    override fun initResume() {
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Built here rather than in initData; it takes the adapter, so initData must already have
        // run. The helper gets -1 and two empty strings, and the same -1 is passed to
        // getAllChatAIInfoByType elsewhere in this class.
        viewModelHelper = ChatViewModelHelper(requireActivity(),
            this,
            adapter,
            viewModel,
            -1,
            binding.svMain,
            binding.rvChatMain,
            binding.etChatInfo,
            "",
            ""
        )
        viewModel.getHotWordsResult.observe(this) {
            it?.let {
                // The list is force-unwrapped, so a result with a null list throws; an empty list
                // leaves the head view unbuilt.
                if (it.list!!.size > 0) {
                    ChatHeadHelper(
                        this, binding, it.list!!
                    ).initHeadView()
                }
            }
        }
        // 聊天跑马灯
        viewModel.getChatMarqueeResult.observe(this) {
            it?.let {
                MarqueeHelper.initMarquee(
                    it, binding.clChatMarquee, binding.tvMarquee
                )
            }
        }
    }

    /**
     * 开始语音播报
     */
    private fun startSpeech() {
        // If something is already playing, it is stopped, the chat list is reloaded from the view
        // model, and this method calls itself again to play the newly chosen row.
        if (!speecher!!.isSpeaking) {
            // The callbacks below read the position field when they fire, not when speaking
            // starts, so they update whichever row the field holds at that moment.
            speecher?.startSpeaking(
                adapter.data[position].content,
                object : SynthesizerListener {
                    override fun onSpeakBegin() {
                        adapter.data[position].speaking = true
                        // Adapter rows include header views, so the data index is shifted by the
                        // header count; data index 2 with one header is row 3. The svga_speech
                        // payload asks for a partial rebind of that row.
                        adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.svga_speech)
                    }

                    override fun onSpeakPaused() {
                        adapter.data[position].speaking = false
                        adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.svga_speech)
                    }

                    override fun onSpeakResumed() {
                        adapter.data[position].speaking = true
                        adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.svga_speech)
                    }

                    override fun onBufferProgress(
                        percent: Int, beginPos: Int, endPos: Int, info: String?
                    ) {
                    }

                    override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
                    }

                    // Called on normal completion and on error alike; the error is ignored and the
                    // row is simply marked as not speaking.
                    override fun onCompleted(error: SpeechError?) {
                        adapter.data[position].speaking = false
                        adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.svga_speech)
                    }

                    override fun onEvent(
                        eventType: Int, arg1: Int, arg2: Int, obj: Bundle?
                    ) {
                    }
                })
        } else {
            speecher?.stopSpeaking()
            viewModel.getAllChatAIInfoByType(
                requireContext(), -1
            )
            startSpeech()
        }
    }


    /**
     * 停止播报
     */
    private fun stopSpeech() {
        // Stops the engine and clears the row's flag right away; after the stop, no onCompleted
        // call is relied on to reset the icon.
        speecher?.stopSpeaking()
        adapter.data[position].speaking = false
        adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.svga_speech)
    }

    override fun onPause() {
        super.onPause()
        if (null != speecher) {
            // Only stops if a row was chosen and the engine is busy, so leaving the screen
            // silences playback and position is a real data index when stopSpeech reads it.
            if (position > -1 && speecher!!.isSpeaking) {
                stopSpeech()
            }
        }
    }

    /**
     * Runs on the main thread because it reloads the list the adapter shows; this works only
     * because useEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatEvent(event: RefreshChatEvent) {
        viewModel.getAllChatAIInfoByType(
            requireContext(), -1
        )
    }
}
