package com.sw.chatgpt.core.guide.bean

// 引导对话页面需要展示的条目数据
class GuideItem(
    var bot: Int = 0, // 机器人头像
    var tip: Int = 0 // 提示内容
)
