package com.sw.chatgpt.data.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @param userId 用户id
 *
 * @param type 聊天内容对应的类型 0=聊天内容、1=敏感词汇、2=错误错误
 *
 * @param isAi 发言的角色 true为AI发言、false为用户
 *
 * @param speaking AI是否正在发言
 *
 * @param isThinking AI是否正在思考回复
 *
 */
@Entity(tableName = "CHAT_INFO")
class ChatAIInfoBean(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long,
    @ColumnInfo(name = "is_sensitive") var isSensitive: Boolean,
    @ColumnInfo(name = "type") var type: Int,
    @ColumnInfo(name = "is_ai") var isAi: Boolean,
    @ColumnInfo(name = "content") var content: String,
    @ColumnInfo(name = "is_speaking") var speaking: Boolean,
    @ColumnInfo(name = "user_id") var userId: String,
    @ColumnInfo(name = "is_thinking") var isThinking: Boolean
)
