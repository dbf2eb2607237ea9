/*
 * Membership purchase requests for the subscription screen. Each one goes through
 * launchOnlyResultBody with a request, a success handler, a failure handler, an empty final block
 * and false, and posts its outcome to its own LiveData, where null means failure. Buying a plan
 * takes two calls in order: createWxOrder with the plan id returns the order, and queryWxOrder
 * with that order's prepayId checks it and stores the new membership fields in SpUser. The plan
 * list, images and reviews are plain loads.
 */
package com.sw.chatgpt.core.subscription

import androidx.lifecycle.MutableLiveData
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.core.subscription.bean.CommentBean
import com.sw.chatgpt.core.subscription.bean.OrderBean
import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.core.subscription.bean.VIPBean
import com.sw.chatgpt.http.RetrofitUtils

class SubscriptionViewModel : BaseViewModel() {

    /**
     * A service is looked up for each request rather than kept in a field.
     */
    private fun service() = RetrofitUtils.getService(SubscriptionService::class.java)

    val getMemberMoneyListResult = MutableLiveData<VIPBean?>()
    fun getMemberMoneyList() {
        launchOnlyResultBody(
            { service().getMemberMoneyList(SpUser.getToken()) },
            { getMemberMoneyListResult.value = it },
            { getMemberMoneyListResult.value = null },
            {},
            false
        )
    }

    val createWxOrderResult = MutableLiveData<OrderBean?>()
    fun createWxOrder(id: Int) {
        launchOnlyResultBody(
            {
                val body: HashMap<String, Any> = HashMap()
                // The body is a single entry, for example {"id": 3} for the plan with id 3.
                body["id"] = id
                service().createWxOrder(SpUser.getToken(), body)
            },
            { createWxOrderResult.value = it },
            {
                // The order calls show the server's error message before posting null.
                ToastUtil.show(it.errMsg)
                createWxOrderResult.value = null
            },
            {},
            false
        )
    }

    val queryWxOrderResult = MutableLiveData<LoginBean?>()
    /**
     * prepayId is the one from the OrderBean that createWxOrder returned.
     */
    fun queryWxOrder(prepayId: String) {
        launchOnlyResultBody(
            {
                val body: HashMap<String, Any> = HashMap()
                body["prepayId"] = prepayId
                service().queryWxOrder(SpUser.getToken(), body)
            },
            {
                // Saved before posting, because the screen redraws from SpUser.
                SpUser.setStatus(it.status)
                SpUser.setOutDate(it.outDate)
                SpUser.setCountLimit(it.countLimit)
                // Posted last, so observers see SpUser already updated.
                queryWxOrderResult.value = it
            },
            {
                ToastUtil.show(it.errMsg)
                queryWxOrderResult.value = null
            },
            {},
            false
        )
    }

    val getRandomImgResult = MutableLiveData<RandomImgBean?>()
    fun getRandomImg() {
        // The one request here sent without a token.
        launchOnlyResultBody(
            { service().getRandomImg() },
            { getRandomImgResult.value = it },
            { getRandomImgResult.value = null },
            {},
            false
        )
    }

    val getAppraiseListResult = MutableLiveData<CommentBean?>()
    /**
     * Reviews for CommentAdapter; on failure null is posted and nothing is shown to the user.
     */
    fun getAppraiseList() {
        launchOnlyResultBody(
            { service().getAppraiseList(SpUser.getToken()) },
            { getAppraiseListResult.value = it },
            { getAppraiseListResult.value = null },
            {},
            false
        )
    }
}
