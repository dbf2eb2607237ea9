// Server replacement: a small local stand-in for the app's own server (in-memory state per instance, data from /server-data.json).
package com.sw.chatgpt.stub.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import javax.imageio.ImageIO

class StubServer {
    private var server: HttpServer? = null
    private lateinit var data: JsonObject
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val users = mutableListOf<User>()
    private val creations = mutableListOf<Creation>()
    private val records = mutableListOf<Record>()
    private val replies = mutableListOf<Reply>()
    private val orders = mutableMapOf<String, Long>() // prepayId -> userId
    val orderPlans = mutableMapOf<String, Int>() // prepayId -> plan id
    private val useCounts = mutableMapOf<Int, Int>() // creation type id -> creations made here
    private var nextId = 0

    val rootUrl: String get() = "http://127.0.0.1:${server?.address?.port ?: 0}/"

    /** Binds 127.0.0.1 on [port] (0 picks a free one) and returns the port. */
    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server = s
        val text = StubServer::class.java.getResourceAsStream("/server-data.json")!!.reader(Charsets.UTF_8).use { it.readText() }
        data = JsonParser.parseString(text.replace("{root}", rootUrl)).asJsonObject
        s.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                runCatching { send(ex, 500, "text/plain; charset=utf-8", e.toString().toByteArray()) }
            } finally {
                ex.close()
            }
        }
        s.start()
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        when {
            path == "/static/word/word.json" -> json(ex, mapOf("data" to Base64.getEncoder().encodeToString(data["sensitiveWords"].toString().toByteArray())))
            path == "/static/html/ai_mzsm.html" -> send(ex, 200, "text/html; charset=utf-8", data.str("agreementHtml").toByteArray())
            path.startsWith("/static/") && path.endsWith(".png") -> send(ex, 200, "image/png", png(path))
            path.startsWith("/miniapp/") -> json(ex, api(path.removePrefix("/miniapp/"), body(ex), ex.requestHeaders.getFirst("token")))
            else -> send(ex, 404, "text/plain", "not found".toByteArray())
        }
    }

    private fun api(endpoint: String, b: JsonObject, token: String?): Any {
        when (endpoint) {
            "chat/login" -> return login(b)
            "config/showNewAd3" -> return mapOf("code" to 1, "data" to data["ad"], "msg" to "ok")
            "config/randomImg" -> return ok(mapOf("list" to data["randomImg"]))
            "app/getVersionInfo" -> return ok(data["version"])
        }
        val u = users.find { it.token == token } ?: return fail("token invalid, please log in again")
        return when (endpoint) {
            "chat/sendMsg" -> sendMsg(u, b)
            "chat/sendViolationInfo" -> violation(u)
            "chat/getHotWords" -> ok(mapOf("list" to data["hotWords"]))
            "chat/getChatMarquee" -> ok(mapOf("list" to data["chatMarquee"]))
            "chat/getAssistants" -> ok(mapOf("list" to data["assistants"]))
            "chat/getAICreateLists" -> ok(mapOf("list" to arr("aiCreateLists").map { t ->
                t.deepCopy().apply { addProperty("useCount", (t.int("useCount") + (useCounts[t.int("id")] ?: 0)).toString()) }
            }))
            "chat/getUserAICreateLists" -> ok(mapOf("list" to creations.filter { it.userId == u.userId }.reversed()))
            "chat/aiCreate" -> aiCreate(u, b)
            "chat/deleteAICreate" -> {
                val ids = runCatching { b.getAsJsonArray("ids").map { it.asInt } }.getOrDefault(emptyList())
                val before = creations.size
                creations.removeAll { it.userId == u.userId && it.id in ids }
                ok(mapOf("deleted" to before - creations.size))
            }
            "chat/getMemberMoneyList" -> ok(mapOf("list" to data["memberMoneyList"]))
            "chat/createWxOrder" -> createOrder(u, b)
            // Nothing pays here: the order stays unpaid, so the user comes back with the status unchanged.
            "chat/queryWxOrder" -> if (orders[b.str("prepayId")] == u.userId) result(1, loginBean(u), "order not paid") else fail("order not found")
            "chat/getAppraiseList" -> ok(mapOf("list" to data["appraiseList"]))
            "customer/commitInfo" -> {
                if (b.str("content").isBlank() || b.str("contact").isBlank()) return fail("content and contact are required")
                val r = Record(++nextId, u.userId, b.int("type"), 1, b.str("content"), b.str("contact"), b.int("contactType"), now(ISO))
                records += r
                ok(r.id.toString())
            }
            "customer/getCommitList" -> {
                val page = maxOf(1, b.int("page", 1))
                val size = maxOf(1, b.int("pageSize", 20))
                ok(mapOf("list" to records.filter { it.userId == u.userId }.reversed().drop((page - 1) * size).take(size)))
            }
            "customer/replyList" -> {
                val r = records.find { it.id == b.int("recordId") && it.userId == u.userId } ?: return fail("record not found")
                ok(mapOf("list" to replies.filter { it.recordId == r.id }.reversed())) // newest first
            }
            "customer/reply" -> {
                val r = records.find { it.id == b.int("recordId") && it.userId == u.userId } ?: return fail("record not found")
                if (b.str("content").isBlank()) return fail("content is empty")
                val reply = Reply(++nextId, r.id, 2, b.str("content"), now(ISO))
                replies += reply
                r.status = 2 // awaiting a staff reply
                ok(reply.id.toString())
            }
            "app/getLogoutAccount" ->
                if (u.logoutRequested) result(0, mapOf("status" to 1), "account deletion already requested") else ok(mapOf("status" to 0))
            "app/logoutAccount" -> {
                if (u.logoutRequested) return result(0, mapOf("status" to 1), "account deletion already requested")
                u.logoutRequested = true
                ok(mapOf("status" to 1))
            }
            else -> fail("unknown endpoint $endpoint")
        }
    }

    /** Finds or creates the user by (wxId, type); a WeChat login with visitorId takes over that guest's record. */
    private fun login(b: JsonObject): Any {
        val wxId = b.str("wxId")
        val type = b.int("type", 3)
        if (wxId.isEmpty()) return fail("wxId is required")
        val u = users.find { it.wxId == wxId && it.type == type }
            ?: users.find { type == 1 && it.type == 3 && it.userId == b.long("visitorId") }?.also { it.wxId = wxId; it.type = 1 }
            ?: User(10001L + users.size, wxId, type, UUID.randomUUID().toString().replace("-", "")).also { users += it }
        b.str("name").takeIf { it.isNotEmpty() }?.let { u.name = it }
        b.str("imgUrl").takeIf { it.isNotEmpty() }?.let { u.imgUrl = it }
        b.str("appId").takeIf { it.isNotEmpty() }?.let { u.appId = it }
        return ok(loginBean(u))
    }

    private fun loginBean(u: User) = mapOf(
        "wxId" to u.wxId, "name" to u.name, "imgUrl" to u.imgUrl, "appId" to u.appId, "type" to u.type,
        "status" to u.status, "outDate" to u.outDate, "token" to u.token, "countLimit" to quotaLeft(u),
        "userId" to u.userId, "wordCount" to u.wordCount, "violationCount" to u.violationCount,
        "violationStartTime" to u.banStart, "violationEndTime" to u.banEnd
    )

    /** Free uses left today; members (status above 1) are not rationed. */
    private fun quotaLeft(u: User): Int {
        if (u.day != LocalDate.now()) {
            u.day = LocalDate.now()
            u.used = 0
        }
        return maxOf(0, data.int("freeDailyQuota") - u.used)
    }

    private fun spend(u: User): Boolean {
        if (u.status > 1) return true
        if (quotaLeft(u) <= 0) return false
        u.used++
        return true
    }

    /** Plain stand-in for the language model: a known question gets its stored answer, anything else a sentence built on its key words. */
    private fun sendMsg(u: User, b: JsonObject): Any {
        val q = b.str("content").trim()
        if (q.isEmpty()) return fail("content is empty")
        if (!spend(u)) return fail(QUOTA_USED)
        u.wordCount += q.length
        val known = arr("hotWords").find { it.str("subTitle") == q } ?: arr("assistants").find { it.str("question") == q }
        val answer = known?.str("answer") ?: run {
            val words = q.split(Regex("[\\s\\p{P}]+")).filter { it.isNotBlank() }.take(3).joinToString("」「")
            val asking = Regex("[?？吗呢]$|什么|怎么|如何|为什么|哪").containsMatchIn(q)
            data.getAsJsonObject("replies").str(if (asking) "question" else "statement").replace("{k}", words)
        }
        return ok(mapOf("id" to ++nextId, "content" to answer))
    }

    /** Counts a violation; from the configured count on, a ban runs from now for the configured hours. */
    private fun violation(u: User): Any {
        u.violationCount++
        if (u.violationCount >= data.int("banAfterViolations")) {
            val start = LocalDateTime.now()
            u.banStart = start.format(SEC)
            u.banEnd = start.plusHours(data.int("banHours").toLong()).format(SEC)
        }
        return ok(mapOf("violationCount" to u.violationCount, "violationStartTime" to u.banStart, "violationEndTime" to u.banEnd))
    }

    /** Writes at most wordMax characters about the keyword for the creation type; "again" starts the text elsewhere. */
    private fun aiCreate(u: User, b: JsonObject): Any {
        val type = arr("aiCreateLists").find { it.int("id") == b.int("id") } ?: return fail("unknown creation type")
        val typeId = type.int("id")
        val keyword = b.str("content").trim()
        val max = minOf(b.int("wordMax"), type.int("countMax", 1000))
        if (keyword.isEmpty() || max <= 0) return fail("keyword and word count are required")
        if (!spend(u)) return fail(QUOTA_USED)
        val sentences = data.getAsJsonArray("createSentences").map { it.asString.replace("{k}", keyword).replace("{t}", type.str("title")) }
        val variant = if (b.str("aiCreate") == "again") creations.count { it.userId == u.userId && it.typeId == typeId && it.keyword == keyword } else 0
        val text = StringBuilder()
        var i = 0
        while (text.length < max) text.append(sentences[(variant + i++) % sentences.size])
        val c = Creation(++nextId, u.userId, typeId, keyword, type.str("title") + "：" + keyword, text.substring(0, max),
            OffsetDateTime.now(ZoneOffset.UTC).format(UTC_STAMP))
        creations += c
        useCounts[typeId] = (useCounts[typeId] ?: 0) + 1
        return ok(c)
    }

    /** Makes a WeChat app-pay order for the plan "id"; the sign is an MD5 over the order fields and the server's key. */
    private fun createOrder(u: User, b: JsonObject): Any {
        if (arr("memberMoneyList").none { it.int("id") == b.int("id", -1) }) return fail("unknown plan")
        val nonce = UUID.randomUUID().toString().replace("-", "")
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val prepayId = "wx" + timestamp + nonce.take(12)
        // WeChat Pay's APP payment sign also covers appid and partnerid. This MD5 leaves both out
        // and signs only noncestr, package, prepayid and timestamp, in key order, followed by the
        // key.
        val sign = md5("noncestr=$nonce&package=Sign=WXPay&prepayid=$prepayId&timestamp=$timestamp&key=${data.str("orderSignKey")}")
        orders[prepayId] = u.userId
        orderPlans[prepayId] = b.int("id")
        return ok(mapOf("prepayId" to prepayId, "nonceStr" to nonce, "timestamp" to timestamp, "sign" to sign))
    }

    /** Reads the JSON body; an encrypted body {"data": ...} is opened with CryptoOffsiteUtils. */
    private fun body(ex: HttpExchange): JsonObject {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val o = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
        val enc = o["data"]
        if (o.size() != 1 || enc == null || !enc.isJsonPrimitive) return o
        return JsonParser.parseString(CryptoOffsiteUtils.getInstance().decryptMap(hashMapOf<String, Any?>("data" to enc.asString))).asJsonObject
    }

    private fun ok(body: Any?) = result(1, body, "ok")
    private fun fail(message: String) = result(0, null, message)
    private fun result(code: Int, body: Any?, message: String) = mapOf("resultCode" to code, "resultBody" to body, "message" to message)

    private fun json(ex: HttpExchange, value: Any) = send(ex, 200, "application/json; charset=utf-8", gson.toJson(value).toByteArray())

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    /** A plain one-colour placeholder picture, its colour taken from the path. */
    private fun png(path: String): ByteArray {
        val img = BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB)
        img.setRGB(0, 0, 48, 48, IntArray(48 * 48) { (path.hashCode() and 0x7F7F7F) or 0x303030 }, 0, 48)
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02X".format(it) }
    private fun now(f: DateTimeFormatter) = LocalDateTime.now().format(f)
    private fun arr(key: String): List<JsonObject> = (data[key] as JsonArray).map { it.asJsonObject }
    private fun JsonObject.str(k: String): String = runCatching { get(k).asString }.getOrDefault("")
    private fun JsonObject.int(k: String, d: Int = 0): Int = runCatching { get(k).asInt }.getOrDefault(d)
    private fun JsonObject.long(k: String): Long = runCatching { get(k).asLong }.getOrDefault(0L)

    companion object {
        private const val QUOTA_USED = "today's free uses are used up, come back tomorrow"
        private val SEC = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        private val UTC_STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000+00:00'")
    }

    private class User(val userId: Long, var wxId: String, var type: Int, val token: String) {
        var name = ""
        var imgUrl = ""
        var appId = ""
        var status = 1
        var outDate = ""
        var wordCount = 0
        var violationCount = 0
        var banStart = ""
        var banEnd = ""
        var day: LocalDate = LocalDate.now()
        var used = 0
        var logoutRequested = false
    }

    private class Creation(
        val id: Int, @Transient val userId: Long, @Transient val typeId: Int, @Transient val keyword: String,
        val title: String, val content: String, val createDate: String
    )

    private class Record(
        val id: Int, val userId: Long, val type: Int, var status: Int, val content: String,
        val contact: String, val contactType: Int, val createDate: String
    )

    private class Reply(val id: Int, val recordId: Int, val type: Int, val content: String, val createDate: String)
}
