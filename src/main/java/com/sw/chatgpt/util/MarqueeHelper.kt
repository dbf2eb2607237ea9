/*
 * Builds the text for two scrolling displays. barrageData pairs each image in a RandomImgBean with
 * a generated line that names a masked user and a membership tier, then restarts the BarrageView
 * with that list. initMarquee joins the content of every ChatMarqueeBean item into one string and
 * shows it in a selected, focused TextView, or hides the container when there are no items.
 */
package com.sw.chatgpt.util

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sw.chatgpt.core.chat.bean.ChatMarqueeBean
import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.view.barrage.Barrage
import com.sw.chatgpt.view.barrage.BarrageView

object MarqueeHelper {

    @JvmStatic
    fun barrageData(bean: RandomImgBean, barrageView: BarrageView) {
        val sentenceList: MutableList<Barrage> = ArrayList()
        // list must not be null, since the !! throws NullPointerException before anything is
        // shown.
        val size = bean.list!!.size
        for (i in 0 until size) {
            // The index modulo 5 picks the tier: 0 lifetime, 1 yearly, 2 quarterly, 3 monthly, 4
            // weekly. With 7 images, indices 5 and 6 start the cycle again as lifetime and yearly.
            // Each line takes a new CommonUtil.genUid passed through
            // DesensitizationUtils.getShowName, and a random minute count from 1 to 30.
            if (i % 5 == 0) {//终身
                val sentence = String.format(
                    "%s于%s分钟前购买了终身会员",
                    DesensitizationUtils.getShowName(CommonUtil.genUid()),
                    (1..30).random().toString()
                )
                sentenceList.add(Barrage(sentence, bean.list!![i]))
            } else if (i % 5 == 1) {//年
                val sentence = String.format(
                    "%s于%s分钟前购买了年度会员",
                    DesensitizationUtils.getShowName(CommonUtil.genUid()),
                    (1..30).random().toString()
                )
                sentenceList.add(Barrage(sentence, bean.list!![i]))
            } else if (i % 5 == 2) {//季
                val sentence = String.format(
                    "%s于%s分钟前购买了季会员",
                    DesensitizationUtils.getShowName(CommonUtil.genUid()),
                    (1..30).random().toString()
                )
                sentenceList.add(Barrage(sentence, bean.list!![i]))
            } else if (i % 5 == 3) {//月
                val sentence = String.format(
                    "%s于%s分钟前购买了月会员",
                    DesensitizationUtils.getShowName(CommonUtil.genUid()),
                    (1..30).random().toString()
                )
                sentenceList.add(Barrage(sentence, bean.list!![i]))
            } else if (i % 5 == 4) {//周会员
                val sentence = String.format(
                    "%s于%s分钟前购买了周会员",
                    DesensitizationUtils.getShowName(CommonUtil.genUid()),
                    (1..30).random().toString()
                )
                sentenceList.add(Barrage(sentence, bean.list!![i]))
            }
        }
        // With no images, the BarrageView is left untouched; otherwise it is stopped before the
        // new list is set and then started again.
        if (sentenceList.size > 0) {
            barrageView.setStop(true)
            barrageView.sentenceList = sentenceList
            barrageView.startBarrageView()
        }
    }

    @JvmStatic
    fun initMarquee(bean: ChatMarqueeBean, clMarquee:ConstraintLayout,tvMarquee:TextView) {
        val sb = StringBuilder()
        val size = bean.list.size
        if (size > 0) {
            for (i in 0 until size) {
                // Items are joined with three trailing spaces each, so the string also ends in
                // three spaces.
                sb.append(bean.list[i].content + "   ")
                // These view updates run on every pass with the growing string, so the view ends
                // up holding the full joined text.
                clMarquee.visibility = View.VISIBLE
                tvMarquee.text = sb.toString()
                tvMarquee.isFocusable = true
                tvMarquee.isFocusableInTouchMode = true
                // A TextView set to marquee ellipsizing scrolls only while it is selected or
                // focused, which is why the selection flag and both focus requests are set.
                tvMarquee.isSelected = true
                tvMarquee.requestFocus()
                tvMarquee.requestFocusFromTouch()
            }
        } else {
            // An empty list hides the whole container instead of showing blank text.
            clMarquee.visibility = View.GONE
        }

    }


}
