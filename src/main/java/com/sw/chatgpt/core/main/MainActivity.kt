/*
 * Runs the main screen: it builds the tabs over the tab layout and view pager, reports install and
 * retention events, and starts a version check. initData then asks MainViewModel to fetch the
 * sensitive word list. These steps happen in the base class's initView and initData calls, so they
 * run each time the activity is created.
 */
package com.sw.chatgpt.core.main

import androidx.lifecycle.ViewModelProvider
import com.sw.basiclib.advertisement.cache.SpRetained
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper
import com.sw.basiclib.analysis.csj_active.CsjActivationAnalysisReportHelper
import com.sw.basiclib.analysis.ks_event.KsEventEnum
import com.sw.basiclib.analysis.ks_event.KsEventReportHelper
import com.sw.basiclib.analysis.tt_event.TtEventEnum
import com.sw.basiclib.analysis.tt_event.TtEventReportHelper
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.tab.MainTabHelper
import com.sw.chatgpt.core.update.UpdateViewModel
import com.sw.chatgpt.databinding.ActivityMainBinding

class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {
    /**
     * Tells the base activity not to register this screen with the event bus.
     */
    override fun useEventBus(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        val tabHelper = MainTabHelper(this)
        tabHelper.init(binding.tabLayout, binding.mainViewPager)

        initTF()

        // 检查版本更新
        val updateViewModel = ViewModelProvider(this)[UpdateViewModel::class.java]
        updateViewModel.getVersionInfo(this)
    }

    /**
     * 应用首次激活、首日打开、次日活跃等事件的埋点上报
     *
     */
    private fun initTF() {
        // 首次激活上报
        CsjActivationAnalysisReportHelper.reportActivation(this)

        // 绑定应用商店投放平台
        AppStoreTfHelper.bindPlatform(this)

        // The if/else chain reports at most one retention event per run. Next-day retention is
        // checked first and goes to three helpers, while days 2–7, 14 and 30 go only to the Ks
        // helper. For example, getRegisterDay() == 3 reports Retained3Day alone, and day 8 or day
        // 10 reports nothing. getRegisterDay() is called again in each branch.
        if (SpRetained.isRegisterSecondDay()) {
            // 上报次日留存
            KsEventReportHelper.apiReport(this, KsEventEnum.RetainedNextDay)
            TtEventReportHelper.apiReport(this, TtEventEnum.RetainedNextDay)
            AppStoreTfHelper.reportRetainedNextDay(this)

        } else if(SpRetained.getRegisterDay() == 2){
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained2Day)
        }else if(SpRetained.getRegisterDay() == 3){
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained3Day)
        }else if(SpRetained.getRegisterDay() == 4){
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained4Day)
        }else if(SpRetained.getRegisterDay() == 5){
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained5Day)
        }else if(SpRetained.getRegisterDay() == 6){
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained6Day)
        }else if(SpRetained.getRegisterDay() == 7){
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained7Day)
        }else if(SpRetained.getRegisterDay() == 14){
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained14Day)
        }else if(SpRetained.getRegisterDay() == 30){
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained30Day)
        }

        // 如果下载后24H打开
        if (SpRetained.isRegister24H()) {
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained24H)
        }

        // 上报打开应用
        KsEventReportHelper.apiReport(this, KsEventEnum.OPEN_APP)
        TtEventReportHelper.apiReport(this, TtEventEnum.OpenApp)

        // 上报本次启动事件
        KsEventReportHelper.apiReport(this, KsEventEnum.ACTIVE)
    }

    override fun initData() {
        // The fetch runs on a background thread and returns at once, so the word list may not be
        // ready when the screen first shows.
        viewModel.getWord()
    }


    override fun initResume() {

    }

    override fun initListener() {

    }

    override fun initIntentData() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
