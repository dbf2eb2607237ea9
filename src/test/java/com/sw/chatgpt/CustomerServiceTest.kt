/*
 * Exercises customer-service feedback: the form reached from settings, the record list it leads to
 * and a record's reply thread. The first test walks the form's checks in order, then submits and
 * opens the new record. It then adds one typed reply and one spoken reply. The second test submits
 * 41 records straight through the Retrofit service and checks paging. It also checks that a thread
 * lists only its own replies, and that pull-to-refresh works. Both tests use LoggedInTest for
 * sign-in, guarded taps and opening the screen the previous one started.
 */
package com.sw.chatgpt

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.iflytek.cloud.SpeechRecognizer
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.chat.dialog.StartListenDialog
import com.sw.chatgpt.core.customer.core.CustomerMessageActivity
import com.sw.chatgpt.core.customer.core.CustomerReplyActivity
import com.sw.chatgpt.core.customer.core.CustomerServiceActivity
import com.sw.chatgpt.core.customer.core.CustomerServiceRecordActivity
import com.sw.chatgpt.core.customer.entity.CustomerMessageBean
import com.sw.chatgpt.core.customer.entity.CustomerReplyBean
import com.sw.chatgpt.core.customer.http.CustomerServiceService
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest : LoggedInTest() {
    @Suppress("UNCHECKED_CAST")
    private fun <T> RecyclerView.items() = (adapter as BaseQuickAdapter<T, *>).data

    private fun RecyclerView.row(i: Int): View {
        // Scrolling first makes the list bind the row, which may be off screen; the wait returns
        // once its view holder exists.
        scrollToPosition(i)
        waitFor("row $i") { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun formRefusesEachMissingFieldThenRecordListsItWithItsReplyThread() {
        logIn()
        val setting = settings()
        setting.tap(R.id.tv_customer_server)
        val form = opened<CustomerServiceActivity>(setting)
        val f = form.binding
        // Taps send and expects this toast, so each call shows which field is checked first.
        fun refused(message: String) {
            f.tvCustomerSend.tap()
            assertEquals(message, toast())
        }
        // The checks run in order: type, phone length, content, contact. Six and fourteen digits
        // are refused, seven passes.
        refused("请选择反馈问题类型")
        f.tvCustomerType2.tap()
        f.etPhone.setText("123456")
        refused("请输入正确的手机号码")
        f.etPhone.setText("12345678901234")
        refused("请输入正确的手机号码")
        f.etPhone.setText("1234567")
        refused("请输入反馈内容")
        f.spinnerCustomer.setSelection(1) // QQ: any length, but not empty
        f.etPhone.setText("")
        f.etCustomerContent.setText("登录后看不到我的会员")
        refused("请输入联系方式")
        // The counter shows characters typed against the 300 limit; the content above has 10
        // characters.
        assertEquals("10/300", f.tvCustomerNum.text)
        // Fifty lines of six characters make exactly 300. The appended character is refused with a
        // toast, and the text stays unchanged.
        val long = "会员不见了\n".repeat(50)
        f.etCustomerContent.setText(long)
        f.etCustomerContent.setSelection(300)
        f.etCustomerContent.append("多")
        assertEquals("最多输入300字", toast())
        assertEquals("300/300", f.tvCustomerNum.text)
        assertEquals(long, f.etCustomerContent.text.toString())

        // A five-digit contact is accepted for the type picked above; the form finishes once the
        // submission succeeds.
        f.etPhone.setText("10001")
        f.tvCustomerSend.tap()
        waitFor("submitted") { form.isFinishing }
        val done = opened<CustomerServiceRecordActivity>(form)
        done.binding.tvCustomerShowRecord.tap()
        val list = opened<CustomerMessageActivity>(done)
        val rows = list.binding.rvCustomerMessage
        waitFor("record list") { rows.items<CustomerMessageBean.CustomerMessage>().size == 1 }
        val row = rows.row(0)
        assertEquals("账号问题", row.text(R.id.tv_message_type))
        assertEquals("已提交", row.text(R.id.tv_message_state))
        row.tap()

        val thread = opened<CustomerReplyActivity>(list)
        val t = thread.binding
        assertEquals("账号问题", t.tvReplyType.text)
        // The thread shows the content trimmed, dropping the last line's trailing newline.
        assertEquals(long.trim(), t.tvReplyContext.text.toString())
        t.etCustomerReplySend.setText("请尽快处理")
        t.tvCustomerReplySend.tap()
        val replies = t.rvCustomerReply
        waitFor("reply") { replies.items<CustomerReplyBean.CustomerReply>().size == 1 }
        // Sending clears the input field.
        assertEquals("", t.etCustomerReplySend.text.toString())
        t.ivChatEditChange.tap()
        assertEquals(View.VISIBLE, t.tvChatInfo.visibility)
        val now = SystemClock.uptimeMillis()
        // Pressing the voice button opens StartListenDialog. feed gives the recognizer the text to
        // return, and releasing the button sends that text as the second reply.
        t.tvChatInfo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        waitFor("listening") { thread.dialog<StartListenDialog>() != null }
        SpeechRecognizer.feed("订单号是123")
        t.tvChatInfo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        waitFor("voice reply") { replies.items<CustomerReplyBean.CustomerReply>().size == 2 }
        assertEquals(listOf("请尽快处理", "订单号是123"), replies.items<CustomerReplyBean.CustomerReply>().map { it.content })
        assertEquals("订单号是123", replies.row(1).text(R.id.tv_reply_user))
        // The long content makes the thread offer a more button; tapping it sets maxLines to
        // Int.MAX_VALUE and hides the button.
        assertEquals(View.VISIBLE, t.tvCustomerReplyMore.visibility)
        t.tvCustomerReplyMore.tap()
        assertEquals(Int.MAX_VALUE, t.tvReplyContext.maxLines)
        assertEquals(View.GONE, t.tvCustomerReplyMore.visibility)
    }

    @Test
    fun recordListRefreshesAndLoadsEveryPageAndAThreadKeepsItsOwnReplies() {
        logIn()
        val api = RetrofitUtils.getService(CustomerServiceService::class.java)
        // Submits record n directly through the service with the user's token, skipping the form.
        fun submit(n: Int) = runBlocking {
            api.getCustomerService(SpUser.getToken(), hashMapOf("type" to 4, "contactType" to 2, "contact" to "10001", "content" to "第${n}条"))
        }
        (1..41).forEach { submit(it) }
        // Record 2's thread has a reply; the page number 2 must not be taken for a record id.
        runBlocking { api.getCustomerReply(SpUser.getToken(), hashMapOf("recordId" to 2, "content" to "别的记录")) }
        // The right toolbar button on the form opens the record list directly.
        val form = settings().let { it.tap(R.id.tv_customer_server); opened<CustomerServiceActivity>(it) }
        form.binding.toolbar.toolbarRight.tap()
        val list = opened<CustomerMessageActivity>(form)
        val rows = list.binding.rvCustomerMessage
        fun records() = rows.items<CustomerMessageBean.CustomerMessage>().map { it.content }
        // Pages hold 20 records: the first load shows 20, and each scroll to the end loads the
        // next page, giving 40 and then 41.
        waitFor("page 1") { records().size == 20 }
        for (size in listOf(40, 41)) {
            rows.scrollToPosition(rows.adapter!!.itemCount - 1)
            waitFor("$size records") { records().size == size }
        }
        // Newest first: the last record submitted is at the top.
        assertEquals("第41条", records().first())
        assertEquals("第1条", records().last())
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        // One more scroll finds no further page, and the load-more module reports End.
        waitFor("end of list") { (rows.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreStatus == LoadMoreStatus.End }

        // Row 40 is record 1, the oldest. Its thread must show only the reply sent here, not the
        // one posted to record 2.
        rows.row(40).tap()
        val thread = opened<CustomerReplyActivity>(list)
        thread.binding.etCustomerReplySend.setText("我的回复")
        thread.binding.tvCustomerReplySend.tap()
        val replies = thread.binding.rvCustomerReply
        waitFor("reply") { replies.items<CustomerReplyBean.CustomerReply>().isNotEmpty() }
        replies.scrollToPosition(replies.adapter!!.itemCount - 1)
        // The sleep lets any load started by the scroll return before the looper delivers it, so
        // an extra reply would appear in the check.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("我的回复"), replies.items<CustomerReplyBean.CustomerReply>().map { it.content })

        // Record 42 is added outside the list. autoRefresh reloads page 1, which must again hold
        // 20 records headed by record 42.
        submit(42)
        list.binding.srlCustomerMessage.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the pull animation
        waitFor("refresh") { records().size == 20 && records().first() == "第42条" }
    }
}
