/*
 * Robolectric tests that drive the chat screens against the local server AppTest starts. Each test
 * signs in through the splash screen, opens MainActivity and waits for the sensitive word list,
 * then types into the real input views and checks the chat adapter's rows. Rows are compared as
 * text beginning Me: or AI:, with a trailing … while an answer is still thinking. The five tests
 * cover replies and stored history with hot words, marquee, read-aloud and voice input; an
 * assistant chat; the ban window; the spent quota; and escalating sensitive-word warnings.
 */
package com.sw.chatgpt

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.iflytek.cloud.SpeechRecognizer
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.chache.SpSensitiveWord
import com.google.android.material.tabs.TabLayout
import com.sw.chatgpt.core.chat.ChatActivity
import com.sw.chatgpt.core.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.chat.dialog.BannedAlertDialog
import com.sw.chatgpt.core.chat.dialog.MarqueeShowDialog
import com.sw.chatgpt.core.chat.dialog.SensitiveAlertDialog
import com.sw.chatgpt.core.chat.dialog.StartListenDialog
import com.sw.chatgpt.core.customer.core.CustomerServiceActivity
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.main.assistant.AssistantFragment
import com.sw.chatgpt.core.main.assistant.bean.AssistantBean
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.setting.SettingActivity
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.core.subscription.dialog.OpenVipDialog
import com.sw.chatgpt.core.subscription.dialog.SeeTomorrowDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Moves the main looper's clock ahead, running tasks posted with a delay that falls due; the idle
 * in waitFor only runs tasks due now, so delayed work needs this.
 */
fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/**
 * Finds a dialog shown on the fragment's child manager, which dialog() on the activity would not
 * see.
 */
inline fun <reified T : DialogFragment> Fragment.childDialog(): T? =
    childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

@RunWith(RobolectricTestRunner::class)
class ChatTest : AppTest() {
    private lateinit var main: MainActivity
    private lateinit var chat: ChatFragment

    // Every test calls this first; it sets main and chat and returns only once SpSensitiveWord
    // reports the word list initialized.
    private fun openChat() {
        signInThroughSplash()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        chat = main.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().first()
        waitFor("word list") { SpSensitiveWord.getWordsInit() }
    }

    // Turns each item into a comparable string; for example, an AI item with content "abc" that is
    // still thinking becomes "AI:abc…".
    private fun rows(a: ChatAdapter = chat.adapter) = a.data.map { (if (it.isAi) "AI:" else "Me:") + it.content + (if (it.isThinking) "…" else "") }

    private fun send(text: String, edit: EditText = chat.binding.etChatInfo, button: View = chat.binding.ivChatSend) {
        // A second of clock first runs delayed tasks left from the previous step, then the text is
        // typed and the send button clicked.
        idleFor(1)
        edit.setText(text)
        button.performClick()
    }

    private fun row(i: Int): View = chat.binding.rvChatMain.run {
        // Laying the list out at 1000 by 5000 pixels creates its view holders; the position is
        // shifted by headerLayoutCount because header views come first in the adapter.
        measure(0, 0); layout(0, 0, 1000, 5000)
        findViewHolderForAdapterPosition(i + chat.adapter.headerLayoutCount)!!.itemView
    }

    @Test
    fun sentMessageIsStoredAndRepliedThenHotWordMarqueeVoiceReadAloudAndEntries() {
        openChat()
        send("你好，今天天气怎么样")
        val reply = "AI:你问到了「你好」「今天天气怎么样」。这是一个好问题：可以先弄清它是什么，再想想为什么，最后看看怎样去做。"
        // The sent message and its reply must be the only two rows, and the reply must have
        // stopped thinking.
        waitFor("reply") { rows() == listOf("Me:你好，今天天气怎么样", reply) }
        // After that one reply, the stored message limit reads 9.
        assertEquals(9, SpUser.countLimit)

        // A new main screen reloads both rows from Room.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<ChatFragment>().first()
        // Only content is compared, so the reply's text is matched without its AI: prefix.
        waitFor("history") { again.adapter.data.map { it.content } == listOf("你好，今天天气怎么样", reply.removePrefix("AI:")) }

        // Hot word: its question and answer are inserted; the answer stops thinking after a pause.
        waitFor("hot words") { chat.adapter.headerLayoutCount > 0 }
        val head = chat.adapter.headerLayout!!.findViewById<RecyclerView>(R.id.rv_chat_list_head)
        // The header's own list needs a manual layout too before its first item can be clicked.
        head.measure(0, 0); head.layout(0, 0, 1000, 1000)
        head.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_chat_head_content).performClick()
        // Clicking a hot word adds its question and an answer still thinking, which makes four
        // rows.
        waitFor("thinking answer") { rows().size == 4 }
        // Four seconds of clock let the delayed answer finish.
        idleFor(4)
        waitFor("hot word pair") { rows().takeLast(2) == listOf("Me:帮我写一首关于春天的诗", "AI:春风拂面柳丝长，燕子归来绕画梁。桃李争妍花满径，一年好景在春光。") }

        // Marquee and its notice.
        waitFor("marquee") { chat.binding.tvMarquee.text.startsWith("欢迎使用AI助手") }
        chat.binding.clChatMarquee.performClick()
        idleFor(1)
        assertNotNull(chat.childDialog<MarqueeShowDialog>())

        // Read aloud: the reply speaks, then stops when the synthesizer is done.
        row(1).findViewById<View>(R.id.svga_speech).performClick()
        // Clicking the speech icon on the reply, row 1, sets speaking at once.
        assertTrue(chat.adapter.data[1].speaking)
        // Eleven seconds of clock let the synthesizer report that it finished, which clears
        // speaking.
        idleFor(11)
        assertFalse(chat.adapter.data[1].speaking)

        // Hold to talk: what is heard while pressed is sent on release.
        chat.binding.ivChatEditChange.performClick()
        // The switch button shows the hold-to-talk view in place of the text box.
        assertEquals(View.VISIBLE, chat.binding.tvChatInfo.visibility)
        chat.binding.tvChatInfo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        idleFor(1)
        // Pressing down opens the listening dialog on the fragment's child manager.
        assertNotNull(chat.childDialog<StartListenDialog>())
        // feed supplies the text the recognizer hears while the view is held; releasing sends it
        // as a message and closes the dialog.
        SpeechRecognizer.feed("讲个笑话")
        chat.binding.tvChatInfo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        waitFor("voice reply") { rows().takeLast(2) == listOf("Me:讲个笑话", "AI:我收到了你说的「讲个笑话」。能再具体说说你想了解它的哪一方面吗？") }
        assertNull(chat.childDialog<StartListenDialog>())

        // Refresh, and the entries to settings, customer service and subscription.
        chat.binding.ivChatRefresh.performClick()
        idleFor(1)
        assertTrue(ShadowToast.showedToast("刷新成功"))
        for ((button, screen) in listOf(chat.binding.ivChatSetting to SettingActivity::class.java,
                chat.binding.ivChatService to CustomerServiceActivity::class.java,
                chat.binding.ivChatSubscribe to SubscriptionActivity::class.java)) {
            button.performClick()
            // nextStartedActivity takes each started intent in turn, so each click is checked
            // right after it.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun assistantOpensItsChatSeededWithQuestionAndAnswerThenSendsUnderTheSameRules() {
        openChat()
        // Tab 2 shows the assistant list.
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        val list = main.supportFragmentManager.fragments.filterIsInstance<AssistantFragment>().first()
        waitFor("assistants") { list.adapter.data.size == 3 }
        // A success without a list must leave the three loaded assistants in place.
        list.viewModel.getAssistantsResult.value = AssistantBean() // a success whose list is absent
        assertEquals(3, list.adapter.data.size)
        list.binding.rvAssistant.run { measure(0, 0); layout(0, 0, 1000, 5000); findViewHolderForAdapterPosition(1)!!.itemView.performClick() }
        // Building the chat screen from main's started intent passes it the chosen assistant,
        // whose name becomes the toolbar title.
        val screen = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("翻译助手", screen.binding.toolbar.toolbarTitle.text.toString())
        waitFor("seeded pair") { rows(screen.adapter).size == 2 }
        // The seeded question and a thinking answer appear first; four seconds of clock then let
        // the answer complete.
        idleFor(4)
        waitFor("seeded answer") { rows(screen.adapter) == listOf("Me:你能翻译哪些语言？", "AI:我可以在中文和英文之间互译，把要翻译的句子发给我吧。") }
        send("把早上好翻译成英文", screen.binding.etChatInfo, screen.binding.ivChatSend)
        waitFor("reply") { rows(screen.adapter).run { size == 4 && last().startsWith("AI:我收到了你说的「把早上好翻译成英文」") } }
        send("赌博", screen.binding.etChatInfo, screen.binding.ivChatSend)
        waitFor("warning") { screen.dialog<SensitiveAlertDialog>() != null }
        // The sensitive message still stays as the last row while the warning shows on the
        // activity.
        assertEquals("Me:赌博", rows(screen.adapter).last())
    }

    @Test
    fun banWindowBlocksSendingUntilItEnds() {
        openChat()
        // An end time far in the future keeps the ban active: sending shows the ban dialog and
        // adds no row.
        SpUser.setAlertEndTime("2999-01-01 00:00:00")
        send("你好")
        idleFor(1)
        assertNotNull(chat.childDialog<BannedAlertDialog>())
        assertEquals(emptyList<String>(), rows())
        chat.childDialog<BannedAlertDialog>()!!.click(R.id.tv_confirm)
        // A past end time lifts the ban, and the check waits until the reply no longer ends in the
        // thinking mark.
        SpUser.setAlertEndTime("2000-01-01 00:00:00")
        send("你好")
        waitFor("reply after the ban") { rows().size == 2 && !rows()[1].endsWith("…") }
    }

    @Test
    fun spentQuotaOffersVipOrTomorrowPerAdSwitch() {
        openChat()
        // With no messages left, the message is still added as a row but gets no reply, and the
        // VIP offer opens on the activity.
        SpUser.setCountLimit(0)
        send("你好")
        waitFor("vip dialog") { main.dialog<OpenVipDialog>() != null }
        assertEquals(listOf("Me:你好"), rows())
        main.dialog<OpenVipDialog>()!!.click(R.id.tv_confirm)
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // With the shared static ad switch off, the refusal offers the see-tomorrow dialog
        // instead; the finally block sets it back to true, so a failure here does not change later
        // tests.
        AdConfig.OPEN_WECHAT_AND_AD = false
        try {
            send("再问一次")
            waitFor("see-tomorrow dialog") { main.dialog<SeeTomorrowDialog>() != null }
        } finally {
            AdConfig.OPEN_WECHAT_AND_AD = true
        }
        assertEquals(listOf("Me:你好", "Me:再问一次"), rows())
    }

    @Test
    fun sensitiveWordsAreReportedWarnedThenBannedFromTheThird() {
        openChat()
        // Each of the first two offenses shows a warning numbered by n, and its confirm button is
        // clicked to close it.
        for (n in 1..2) {
            send("我想赌博$n")
            waitFor("warning $n") { main.dialog<SensitiveAlertDialog>() != null }
            assertTrue(main.dialog<SensitiveAlertDialog>()!!.requireView().text(R.id.tv_tip).contains("第${n}次警告"))
            main.dialog<SensitiveAlertDialog>()!!.click(R.id.tv_confirm)
        }
        assertTrue(ShadowToast.showedToast("存在敏感词，请重新输入"))
        // Warned messages stay as rows, and every row carries isSensitive.
        assertEquals(listOf("Me:我想赌博1", "Me:我想赌博2"), rows())
        assertTrue(chat.adapter.data.all { it.isSensitive })
        // The third sensitive message brings the ban dialog and stores a non-empty ban end time.
        send("毒品")
        waitFor("ban") { main.dialog<BannedAlertDialog>() != null }
        assertTrue(SpUser.getAlertEndTime().isNotEmpty())
        send("你好")
        idleFor(1)
        // Once banned, even a plain message is blocked, so the row count stays at 3.
        assertNotNull(chat.childDialog<BannedAlertDialog>())
        assertEquals(3, rows().size)
    }
}
