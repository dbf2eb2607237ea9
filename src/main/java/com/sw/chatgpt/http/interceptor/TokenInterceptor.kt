/*
 * Supplies the HTTP logging interceptor that HttpConfig installs, and holds a login routine that
 * posts the user's third-party account and device identifiers as JSON to the login endpoint. On a
 * parsed reply the callback stores the user profile, token, quota and violation data in SpUser;
 * failures reach an empty onError, so stored values stay as they were.
 */
package com.sw.chatgpt.http.interceptor

import android.text.TextUtils
import com.google.gson.Gson
import com.silas.umeng.OaidHelper
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.ClassCallBack
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.MD5
import com.sw.basiclib.utils.UuidHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.http.HttpConstant
import com.zhy.http.okhttp.OkHttpUtils
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 功能描述： 实现okhttp的Token拦截器
 */
class TokenInterceptor {
    /**
     * 打印请求结果
     */
    fun interceptor(): HttpLoggingInterceptor {
        val loggingInterceptor: HttpLoggingInterceptor =
            HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
                try {
                    if (message.contains("token失效")) {
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            })

        // BODY level logs request and response lines, headers and bodies, so each logged body is
        // read into memory.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

        return loggingInterceptor
    }


    /**
     * 登录校验
     */
    private fun login(entity: ThreePlatformUserInfoEntity) {
        // Null values from the entity stay in the map; Gson leaves null entries out of the JSON by
        // default.
        val paramMap: MutableMap<String, String> = HashMap<String, String>()

        // appId comes from ConfigManager's AD_ID, while wxId, name and imgUrl come from the
        // third-party account entity.
        paramMap.put("appId", ConfigManager.getInstance().AD_ID)
        paramMap.put("wxId", entity.getId())
        paramMap.put("name", entity.getName())
        paramMap.put("imgUrl", entity.getIconUrl())

        //这里走三方登录逻辑
        if (entity.getLoginPlatform() == 1) {
            paramMap.put("type", "2")
        } else if (entity.getLoginPlatform() == 3) {
            paramMap.put("type", "3")
        }

        val context = MyApplication.getAppContext()

        paramMap["channel"] = ChannelHelper.getChannel(context)

        // childChannel is added only when the sub-channel is non-empty, while channel is always
        // put.
        if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
            paramMap["childChannel"] = ChannelHelper.getSubChannel(context)
        }

        // The three identifiers share one try, so an exception from one skips those after it, yet
        // the login request below is still sent; the IMEI status is sent only as its MD5.
        try {
            val imeiStatus = UuidHelper.getIMIEStatus(MyApplication.getAppContext())
            if (!TextUtils.isEmpty(imeiStatus)) {
                val md5IMEI = MD5.getMd5(imeiStatus)
                paramMap["imei"] = md5IMEI
            }
            val oaid = OaidHelper.getOaid(context)
            if (!TextUtils.isEmpty(oaid)) {
                paramMap["oaid"] = oaid
            }
            val androidId = UuidHelper.getAndroidId(MyApplication.getAppContext())
            if (!TextUtils.isEmpty(androidId)) {
                paramMap["androidId"] = androidId
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The map goes out as a JSON string body posted to BASE_URL plus chat/login, where
        // BASE_URL follows the chatgpt.server setting when it is set.
        OkHttpUtils
            .postString()
            .url(HttpConstant.BASE_URL + HttpConstant.LOGIN)
            .content(Gson().toJson(paramMap))
            .mediaType(MediaType.parse("application/json; charset=utf-8"))
            .build()
            .execute(object : ClassCallBack<BodyResult<LoginBean?>?>() {
                // Each text field is read with !!, so a missing body or field throws at that point.
                // Values read later are then not stored: a null violationStartTime comes after the
                // user info and token are saved, so those remain while the alert times are not
                // updated.
                override fun onResponse(response: BodyResult<LoginBean?>?, id: Int) {
                    val body: LoginBean? = response?.resultBody

                    val wxId: String = body?.wxId!!

                    val name: String = body.name!!

                    val imgUrl: String = body.imgUrl!!

                    val appId: String = body.appId!!

                    // type, wordCount, status, countLimit and userId are read as Int and Long
                    // values without !!, so only the String fields can throw here.
                    val type: Int = body.type

                    val word: Int = body.wordCount

                    val status: Int = body.status

                    val outDate: String = body.outDate!!
                    val countLimit: Int = body.countLimit
                    val userId: Long = body.userId

                    // The arguments are positional and must match UserInfoEntity's parameter
                    // order.
                    val userInfoEntity: UserInfoEntity =
                        UserInfoEntity(
                            wxId,
                            name,
                            imgUrl,
                            appId,
                            type,
                            word,
                            status,
                            outDate,
                            countLimit,
                            userId
                        )

                    SpUser.saveUserInfo(userInfoEntity)

                    //登录后用这个token去访问
                    val token: String = body.token!!
                    // Status, outDate, word count and limit are written again as separate SpUser
                    // values besides being inside the saved profile.
                    SpUser.setToken(token)
                    SpUser.setStatus(status)
                    SpUser.setOutDate(outDate)
                    SpUser.setWordCount(word)
                    SpUser.setCountLimit(countLimit)

                    //违规次数
                    val violationCount: Int = body.violationCount
                    SpUser.setAlertCount(violationCount)

                    //违规开始时间
                    val violationStartTime: String = body.violationStartTime!!
                    SpUser.setAlertStartTime(violationStartTime)

                    //违规结束时间
                    val violationEndTime: String = body.violationEndTime!!
                    SpUser.setAlertEndTime(violationEndTime)
                }

                // A network or parsing failure lands here and changes nothing that is stored.
                override fun onError(call: Call, e: Exception, id: Int) {
                }
            })
    }
}
