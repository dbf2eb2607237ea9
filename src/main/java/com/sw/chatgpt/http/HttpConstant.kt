package com.sw.chatgpt.http

/**
 * 功能描述： 请求基类的配置
 */


object HttpConstant {
    //接口url后缀
    private const val URL_CHAT = "chat/"
    private const val URL_CONFIG = "config/"
    private const val URL_APP = "app/"

    /**
     * Must end with a slash, because the path constants below are joined to it by plain string
     * concatenation.
     */
    val BASE_URL: String get() = server("miniapp/") ?: "https://www.api-host.example/miniapp/"

    /**
     * The setting `chatgpt.server` (a root such as http://127.0.0.1:8080/) points the API and the
     * static bases at another server; unset, the addresses here stay.
     */
    private fun server(path: String): String? = System.getProperty("chatgpt.server")?.plus(path)

    //===================================URL_LIST==========================================================
    //默认头像的Url
    const val URL_DEFAULT_HEAD = "https://www.static-host.example/static/head/ai_head.png"
    //默认头像的Url
    const val URL_ALL_DEFAULT_HEAD = "https://www.static-host.example/static/head/head.png"

    //用户协议免责声明
    val URL_USER_AGREEMENT: String get() = BASE_URL_STATIC + "html/ai_mzsm.html"


    // 静态文件域名
    private val BASE_URL_STATIC: String get() = server("static/") ?: "https://www.static-host.example/static/"


    /**
     * Paths are relative and the caller prepends BASE_URL, e.g. BASE_URL + LOGIN gives
     * ".../miniapp/chat/login". WORD_JSON is the exception: it is already absolute on the static
     * host.
     */
    const val GET_VERSION_INFO = URL_APP + "getVersionInfo"

    //随机图片的url
    const val URL_GET_RANDOM_IMG = URL_CONFIG + "randomImg"


    // 发送信息
    const val SEND_MSG = URL_CHAT + "sendMsg"

    // 发送违规信息
    const val SEND_VIOLATION_INFO = URL_CHAT + "sendViolationInfo"

    // 登录
    const val LOGIN = URL_CHAT + "login"

    // 获取热词
    const val GET_HOT_WORDS = URL_CHAT + "getHotWords"

    // 获取评论
    const val URL_GET_COMMENT = URL_CHAT + "getAppraiseList"

    const val GET_MEMBER_MONEY_LIST = URL_CHAT + "getMemberMoneyList"

    const val GET_CHAT_MARQUEE = URL_CHAT + "getChatMarquee"

    const val GET_AI_CREATE_LISTS = URL_CHAT + "getAICreateLists"

    //获取用户把聊天记录的列表
    const val GET_USER_AI_CREATE_LISTS = URL_CHAT + "getUserAICreateLists"

    //获取广告信息
    const val SHOW_AD = URL_CONFIG + "showNewAd3"

    //生成聊天记录的接口
    const val AI_CREATE = URL_CHAT + "aiCreate"

    //删除聊天记录的接口
    const val DELETE_AI_CREATE = URL_CHAT + "deleteAICreate"

    // 获取聊天助手
    const val GET_ASSISTANTS = URL_CHAT + "getAssistants"

    // 生成微信支付
    const val CREATE_WX_ORDER = URL_CHAT + "createWxOrder"

    //获取微信支付结果
    const val QUERY_WX_ORDER = URL_CHAT + "queryWxOrder"

    // 注销账号
    const val LOGOUT_ACCOUNT = URL_APP + "logoutAccount"

    // 返回结果
    const val GET_LOGOUT_ACCOUNT = URL_APP + "getLogoutAccount"

    //查询词库
    val WORD_JSON: String get() = BASE_URL_STATIC + "word/word.json"

}
