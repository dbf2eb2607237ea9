/*
 * Drives the Create tab end to end under Robolectric. A guest signs in through the splash, the
 * main screen opens, the second tab is selected and a creation type is tapped to reach the detail
 * screen. Each test then enters a keyword and a word count and checks the detail screen, its
 * dialogs and the My creations list. The top-level helpers are shared with other test files: tap
 * and tapRow let 600 ms of main-looper time pass first, rows reads a BaseQuickAdapter's data, and
 * next checks and builds the last started activity. SpUser and SpSensitiveWord carry state between
 * steps, so the step order inside each test matters.
 */
package com.sw.chatgpt

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.chat.dialog.BannedAlertDialog
import com.sw.chatgpt.core.chat.dialog.SensitiveAlertDialog
import com.sw.chatgpt.core.create.CreateDetailActivity
import com.sw.chatgpt.core.create.CreateMyActivity
import com.sw.chatgpt.core.create.bean.CreateRecordBean
import com.sw.chatgpt.core.create.dialog.ThinkingDialog
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.main.create.CreateFragment
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.core.subscription.dialog.OpenVipDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Logs in as a new guest through the splash, as StartTest does, and opens the main screen. */
fun AppTest.openMain(): MainActivity {
    // The guest session is stored before MainActivity is built, so the main screen starts with a
    // signed-in user.
    signInThroughSplash()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** Taps [v] once the 500 ms fast-click guard has passed (this also lays out pending views). */
fun tap(v: View) {
    // Advancing the looper 600 ms, more than the 500 ms guard, runs any delayed work and makes the
    // click count as slow enough.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    v.performClick()
    // This idle runs whatever the click posted, so callers can assert right after tap returns.
    shadowOf(Looper.getMainLooper()).idle()
}

fun RecyclerView.tapRow(i: Int) {
    // Idling first lets the list lay out, so the view holder at position i exists; if that row was
    // never laid out, the !! throws.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    tap(findViewHolderForAdapterPosition(i)!!.itemView)
}

/**
 * Reads the adapter's data list, not the laid-out rows, so rows off screen count too. The cast
 * throws if the adapter is not a BaseQuickAdapter.
 */
val RecyclerView.rows: List<*> get() = (adapter as BaseQuickAdapter<*, *>).data

/**
 * Returns the first attached fragment of type T; first() throws NoSuchElementException when none
 * is attached.
 */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().first()

inline fun <reified T : Activity> Activity.next(): T {
    // nextStartedActivity takes the intent off the shadow's queue, so each started screen can be
    // consumed only once.
    val intent = shadowOf(this).nextStartedActivity
    assertEquals(T::class.java.name, intent.component!!.className)
    // The same intent is handed to the built activity, so its extras reach the new screen.
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class CreateTest : AppTest() {

    private fun createTab(): CreateFragment {
        val main = openMain()
        // Index 1 is the second tab. Its list fills asynchronously, so the wait below must pass
        // before any row is tapped.
        main.binding.tabLayout.getTabAt(1)!!.select()
        val tab = main.fragment<CreateFragment>()
        waitFor("creation types") { tab.binding.rvCreateContent.rows.isNotEmpty() }
        return tab
    }

    /** Opens the first creation type (作文) from the Create tab, with the word list loaded. */
    private fun openDetail(tab: CreateFragment = createTab()): CreateDetailActivity {
        tab.binding.rvCreateContent.tapRow(0)
        return tab.requireActivity().next<CreateDetailActivity>().also {
            // Waits until SpSensitiveWord reports its word list as loaded, so keyword checks in
            // later asks see the full list.
            waitFor("word list") { SpSensitiveWord.getWordsInit() }
        }
    }

    /**
     * Sets both fields and confirms through tap, so the guard is passed; it does not wait for any
     * reply.
     */
    private fun CreateDetailActivity.ask(keyword: String, count: String) {
        binding.etCreateDetailKeyWord.setText(keyword)
        binding.etCreateDetailWorkNum.setText(count)
        tap(binding.tvCreateDetailConfirm)
    }

    @Test
    fun generateRegenerateCopyThenDeleteInMyCreations() {
        val tab = createTab()
        // These are the three types on the default channel; oppoChannelHidesThePaperType expects
        // the middle one to be dropped.
        assertEquals(listOf("作文", "论文", "周报"), tab.binding.rvCreateContent.rows.map { (it as CreateBean.Item).title })
        val d = openDetail(tab)
        assertEquals("作文", d.window.decorView.text(R.id.toolbar_title))
        d.binding.etCreateDetailKeyWord.setText("春天")
        d.binding.etCreateDetailWorkNum.setText("120")
        d.binding.tvCreateDetailConfirm.performClick() // no idling: the reply may come at once
        // The in-progress label and the ThinkingDialog are checked before the looper runs, which
        // is why the click above does not go through tap.
        assertEquals("生成中...", d.binding.tvCreateDetailConfirm.text.toString())
        val thinking = ShadowDialog.getLatestDialog() as ThinkingDialog
        assertTrue(thinking.isShowing)
        waitFor("creation") { d.binding.clResult.visibility == View.VISIBLE }
        assertTrue(!thinking.isShowing)
        val first = d.binding.tvCreateDetailResult.text.toString()
        // The reply must be exactly the 120 characters asked for and must contain the keyword.
        assertEquals(120, first.length)
        assertTrue(first.contains("春天"))
        assertEquals("重新生成", d.binding.tvCreateDetailConfirm.text.toString())

        tap(d.binding.tvCreateDetailConfirm)
        // The label returns to its regenerate text once the second reply is in place.
        waitFor("regeneration") { d.binding.tvCreateDetailConfirm.text.toString() == "重新生成" }
        val second = d.binding.tvCreateDetailResult.text.toString()
        assertNotEquals(first, second)
        tap(d.binding.tvCreateDetailResultCopy)
        // primaryClip!! fails the test if the copy tap put nothing on the clipboard.
        val clip = (d.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(second, clip.getItemAt(0).text.toString())
        assertEquals("已复制到粘贴板~", ShadowToast.getTextOfLatestToast())

        // My creations: newest first; edit mode, select the older one, delete it.
        tap(tab.binding.tvCreateMy)
        val my = tab.requireActivity().next<CreateMyActivity>()
        val rv = my.binding.rvCreateMy
        // Both generations are stored, so two records are expected, with the regenerated one at
        // index 0.
        waitFor("my creations") { rv.rows.size == 2 }
        assertEquals(second, (rv.rows[0] as CreateRecordBean.Item).content)
        assertEquals(View.GONE, my.binding.tvCreateMyDelete.visibility)
        rv.tapRow(1)
        // Outside edit mode a row tap must leave every record unmarked.
        assertTrue(rv.rows.none { (it as CreateRecordBean.Item).isDelete })
        tap(my.binding.tvCreateMyEdit)
        assertEquals("完成", my.binding.tvCreateMyEdit.text.toString())
        rv.tapRow(1)
        // In edit mode the same tap selects the row's select icon.
        assertTrue(rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_create_select).isSelected)
        tap(my.binding.tvCreateMyDelete)
        // Deleting the older record leaves only the regenerated one.
        waitFor("deletion") { rv.rows.size == 1 }
        assertEquals(second, (rv.rows[0] as CreateRecordBean.Item).content)
    }

    @Test
    fun createRefusesBadInputAndSpentQuota() {
        val d = openDetail()
        // Each triple holds a keyword, a word count and the expected toast. An empty count, a
        // count of 1001 and an empty keyword are each refused, and the toast is read with no wait.
        for ((keyword, count, message) in listOf(
            Triple("春天", "", "请输入字数"), Triple("春天", "1001", "字数输入小于1000"), Triple("", "100", "关键字不能为空")
        )) {
            d.ask(keyword, count)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // Passes the checks; the server refuses it, the thinking dialog closes and the label resets.
        d.ask("春天", "0")
        // The count 0 passes the local checks, and the server's English refusal comes back as a
        // toast.
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "keyword and word count are required" }
        assertTrue(!(ShadowDialog.getLatestDialog() as ThinkingDialog).isShowing)
        assertEquals("AI生成", d.binding.tvCreateDetailConfirm.text.toString())
        SpUser.setCountLimit(0) // as a login on a day whose free uses are spent stores it
        d.ask("春天", "100")
        // With the count limit at 0 the label stays put and the OpenVipDialog appears instead;
        // confirming it starts SubscriptionActivity.
        assertEquals("AI生成", d.binding.tvCreateDetailConfirm.text.toString())
        d.dialog<OpenVipDialog>()!!.click(R.id.tv_confirm)
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(d).nextStartedActivity.component!!.className)
    }

    @Test
    fun sensitiveKeywordIsReportedAndTheThirdBansCreating() {
        val d = openDetail()
        // Each pass sends the same sensitive keyword and waits until SpUser's alert count reaches
        // n. Only the first pass checks the toast, the hint, the alert dialog and that no ban
        // dialog is shown yet.
        for (n in 1..3) {
            d.ask("赌博的危害", "100")
            waitFor("violation $n") { SpUser.getAlertCount() == n }
            if (n > 1) continue
            assertEquals("存在敏感词，请重新输入", ShadowToast.getTextOfLatestToast())
            assertEquals(View.VISIBLE, d.binding.tvSensitive.visibility)
            assertNotNull(d.dialog<SensitiveAlertDialog>())
            assertNull(d.dialog<BannedAlertDialog>())
        }
        // The third violation brings up the BannedAlertDialog. After it is dismissed, even a clean
        // keyword brings it back and leaves the label unchanged.
        assertNotNull(d.dialog<BannedAlertDialog>())
        d.dialog<BannedAlertDialog>()!!.click(R.id.tv_confirm)
        assertNull(d.dialog<BannedAlertDialog>())
        d.ask("春天", "100")
        assertNotNull(d.dialog<BannedAlertDialog>())
        assertEquals("AI生成", d.binding.tvCreateDetailConfirm.text.toString())
    }

    @Test
    fun oppoChannelHidesThePaperType() {
        val app = RuntimeEnvironment.getApplication()
        // ChannelHelper keeps the channel in its static CHANNEL field. Clearing it before the
        // lookup lets the oppo metadata be read, and clearing it in finally keeps oppo from
        // reaching later tests.
        val cache = ChannelHelper::class.java.getDeclaredField("CHANNEL").apply { isAccessible = true }
        try {
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
                .applicationInfo!!.metaData.putString("UMENG_CHANNEL", "oppo")
            cache.set(null, "")
            // Under oppo the middle type is not listed.
            assertEquals(listOf("作文", "周报"), createTab().binding.rvCreateContent.rows.map { (it as CreateBean.Item).title })
        } finally {
            cache.set(null, "")
        }
    }
}
