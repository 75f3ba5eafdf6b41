/*
 * Gathers unrelated static helpers in the companion object of p0_2, whose instance methods only
 * write messages to the Android log under the FirebaseCrashlytics tag. toCanonicalHost normalizes
 * a host string: text with a colon goes to decodeIpv6 and the resulting bytes are printed in
 * compressed form, and any other text goes through IDN and a character check. parseAccount,
 * parsePostPage and parseMediaItems turn page HTML or JSON text into Account or DownloadModel
 * objects; on failure they print the stack trace and return null. setInterpolatedValue applies
 * interpolated floats to a view through a reflected setter and uses clamp to bound colour
 * channels. prepareLoader first asks loaderFor to choose between tp1 and mq1, then configures a
 * tp1 result. The mutable companion state (counter and the volatile d and e handles) is shared by
 * all callers, and of the shown methods only decrementCounter touches any of it.
 */
package androidx.lifecycle

import adsflags.AdsFlagRegistry
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.text.HtmlCompat
import com.google.android.gms.ads.internal.client.zzl
import com.google.android.gms.internal.ads.bq1
import com.google.android.gms.internal.ads.cq1
import com.google.android.gms.internal.ads.ko
import com.google.android.gms.internal.ads.mq1
import com.google.android.gms.internal.ads.AdFlags
import com.google.android.gms.internal.ads.sp
import com.google.android.gms.internal.ads.sp1
import com.google.android.gms.internal.ads.tp1
import com.google.android.gms.internal.ads.zp
import com.google.android.gms.internal.ads.zp1
import com.google.android.gms.internal.measurement.kb_2
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.Account
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel
import coroutine.SuspendFrame
import customattr.CustomAttribute
import enumindex.EnumIndex
import http.CookieSink
import http.RequestUrl
import java.io.EOFException
import java.lang.reflect.InvocationTargetException
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import java.util.regex.Pattern
import jsonutil.JsonUnescaper
import okhttp3.internal.parseHexDigit
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import shared.ServiceHandle
import shared.StoreHandle
import supplier.SupplierRegistry
import supplier.ValueSupplier
import viewdebug.ViewNames

/**
 * E_2 returns whatever kb_2.d.E().zzc() yields. Both CookieSink callbacks have empty bodies, so a
 * url or list passed to a or b is dropped.
 */
class p0_2 : ValueSupplier, CookieSink {

    override fun E_2(): Any? {
        val registered = SupplierRegistry.entries
        return kb_2.d.E().zzc()
    }

    override fun a(url: RequestUrl) {
    }

    override fun b(url: RequestUrl, list: List<*>) {
    }

    /**
     * Levels 4 and above (Log.INFO, Log.WARN, Log.ERROR, Log.ASSERT) always pass. Lower levels
     * pass only when Log.isLoggable reports the tag enabled for that level, so under default
     * settings logDebug and logVerbose stay silent while logWarning always writes.
     */
    fun canLog(level: Int): Boolean {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    /**
     * Passing null as the throwable writes only the message.
     */
    fun logDebug(message: String?) {
        if (canLog(3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    fun logVerbose(message: String?) {
        if (canLog(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    /**
     * Level 5 is at least 4, so warnings skip the isLoggable check. The exception may be null, in
     * which case only the message is written.
     */
    fun logWarning(message: String?, exception: Exception?) {
        if (canLog(5)) {
            Log.w("FirebaseCrashlytics", message, exception)
        }
    }

    companion object {
        /**
         * Shared counter that decrementCounter lowers but never takes below zero.
         */
        @JvmField
        var counter = 0

        @Volatile
        @JvmField
        var d: ServiceHandle? = null

        @Volatile
        @JvmField
        var e: StoreHandle? = null

        @JvmField
        var f: ArrayList<Any?>? = null

        /**
         * Attribute ids for the stl_ styleable set. Any reader that takes values by position from
         * a TypedArray built from this array depends on this order, so entries must not be
         * reordered or removed without updating those positions.
         */
        @JvmField
        val smartTabLayoutAttrs: IntArray = intArrayOf(
            R.attr.stl_clickable, R.attr.stl_customTabTextLayoutId, R.attr.stl_customTabTextViewId,
            R.attr.stl_defaultTabBackground, R.attr.stl_defaultTabTextAllCaps, R.attr.stl_defaultTabTextColor,
            R.attr.stl_defaultTabTextHorizontalPadding, R.attr.stl_defaultTabTextMinWidth,
            R.attr.stl_defaultTabTextSize, R.attr.stl_distributeEvenly, R.attr.stl_dividerColor,
            R.attr.stl_dividerColors, R.attr.stl_dividerThickness, R.attr.stl_drawDecorationAfterTab,
            R.attr.stl_indicatorAlwaysInCenter, R.attr.stl_indicatorColor, R.attr.stl_indicatorColors,
            R.attr.stl_indicatorCornerRadius, R.attr.stl_indicatorGravity, R.attr.stl_indicatorInFront,
            R.attr.stl_indicatorInterpolation, R.attr.stl_indicatorThickness, R.attr.stl_indicatorWidth,
            R.attr.stl_indicatorWithoutPadding, R.attr.stl_overlineColor, R.attr.stl_overlineThickness,
            R.attr.stl_titleOffset, R.attr.stl_underlineColor, R.attr.stl_underlineThickness
        )

        @JvmField
        val h: p0_2 = p0_2()

        /**
         * The same positional rule as for smartTabLayoutAttrs applies to these srl attribute ids.
         */
        @JvmField
        val classicsHeaderAttrs: IntArray = intArrayOf(
            R.attr.srlAccentColor, R.attr.srlClassicsSpinnerStyle, R.attr.srlDrawableArrow,
            R.attr.srlDrawableArrowSize, R.attr.srlDrawableMarginRight, R.attr.srlDrawableProgress,
            R.attr.srlDrawableProgressSize, R.attr.srlDrawableSize, R.attr.srlEnableLastTime,
            R.attr.srlFinishDuration, R.attr.srlPrimaryColor, R.attr.srlTextFailed, R.attr.srlTextFinish,
            R.attr.srlTextLoading, R.attr.srlTextPulling, R.attr.srlTextRefreshing, R.attr.srlTextRelease,
            R.attr.srlTextSecondary, R.attr.srlTextSizeTime, R.attr.srlTextSizeTitle, R.attr.srlTextTimeMarginTop,
            R.attr.srlTextUpdate
        )

        @JvmField
        val j: p0_2 = p0_2()

        /** Parses the IPv6 text between [start] and [end] of [input]; returns null when it is malformed. */
        @JvmStatic
        fun decodeIpv6(start: Int, end: Int, input: String): InetAddress? {
            // address collects 16 bytes and byteCount is how many are filled so far. compressAt is
            // the byteCount just after a '::', or -1 if there is none. groupOffset marks where the
            // text of the current group begins.
            val address = ByteArray(16)
            var position = start
            var byteCount = 0
            var compressAt = -1
            var groupOffset = -1
            // Each pass handles one separator and then one hex group of one to four digits,
            // writing two bytes.
            while (position < end) {
                // Sixteen bytes already filled means a ninth group is present, which is rejected.
                if (byteCount == 16) {
                    return null
                }
                // A '::' reserves one zero group by advancing byteCount by 2 and records where the
                // bytes after it will later be moved to the end. A second '::' is rejected.
                if (position + 2 <= end && input.startsWith("::", position)) {
                    if (compressAt != -1) {
                        return null
                    }
                    byteCount += 2
                    compressAt = byteCount
                    // A trailing '::', as in '1::', ends the text, so no group follows it.
                    if (position + 2 == end) {
                        break
                    }
                    groupOffset = position + 2
                } else {
                    // No separator is expected before the first group. After it, a ':' is skipped
                    // and a '.' switches to dotted IPv4 parsing; any other character is rejected.
                    if (byteCount != 0) {
                        if (!input.startsWith(":", position)) {
                            if (input.startsWith(".", position)) {
                                // An embedded IPv4 address replaces the group that was just read.
                                val ipv4Start = byteCount - 2
                                // The digits before the first '.' were already stored as a hex
                                // group. Parsing therefore restarts at groupOffset, and the four
                                // octets overwrite those two bytes and the next two.
                                var addressOffset = ipv4Start
                                var decoded: Boolean
                                while (true) {
                                    // When the input is exhausted, parsing succeeds only if
                                    // exactly four octets were written.
                                    if (groupOffset >= end) {
                                        decoded = addressOffset == ipv4Start + 4
                                        break
                                    }
                                    // Stops when there is no room left in the 16-byte array.
                                    if (addressOffset == 16) {
                                        decoded = false
                                        break
                                    }
                                    // Every octet after the first must be preceded by a '.'.
                                    if (addressOffset != ipv4Start) {
                                        if (input[groupOffset] != '.') {
                                            decoded = false
                                            break
                                        }
                                        groupOffset++
                                    }
                                    var octet = 0
                                    var digitEnd = groupOffset
                                    var valid = true
                                    while (digitEnd < end) {
                                        val ch = input[digitEnd]
                                        if (ch < '0' || ch > '9') {
                                            break
                                        }
                                        // A digit after a leading zero, as in '01', is rejected,
                                        // while a lone '0' is allowed.
                                        if (octet == 0 && groupOffset != digitEnd) {
                                            valid = false
                                            break
                                        }
                                        octet = octet * 10 + ch.code - 48
                                        // Values above 255, such as '256', are rejected as soon as
                                        // they overflow.
                                        if (octet > 255) {
                                            valid = false
                                            break
                                        }
                                        digitEnd++
                                    }
                                    // An empty octet, as in '1..2', fails here.
                                    if (!valid || digitEnd - groupOffset == 0) {
                                        decoded = false
                                        break
                                    }
                                    address[addressOffset] = octet.toByte()
                                    addressOffset++
                                    groupOffset = digitEnd
                                }
                                if (!decoded) {
                                    return null
                                }
                                byteCount += 2
                                break
                            }
                            return null
                        }
                        position++
                    }
                    groupOffset = position
                }
                position = groupOffset
                var groupValue = 0
                // Hex digits are read greedily. parseHexDigit returns -1 at the first non-hex
                // character, which ends the group.
                while (position < end) {
                    val digit: Int = input[position].parseHexDigit()
                    if (digit == -1) {
                        break
                    }
                    groupValue = (groupValue shl 4) + digit
                    position++
                }
                val groupLength: Int = position - groupOffset
                // Empty groups and groups of more than four digits are rejected. Four digits at
                // most keep groupValue within 0..0xFFFF.
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }
                // The group is stored big-endian, so 'db8' becomes the bytes 0x0D, 0xB8.
                address[byteCount++] = ((groupValue ushr 8) and 255).toByte()
                address[byteCount++] = (groupValue and 255).toByte()
            }
            // Fewer than 16 bytes is valid only with '::'. The bytes after compressAt move to the
            // end and the gap is zero-filled. Tracing '::1': byteCount is 4 and compressAt is 2,
            // so bytes 2 and 3 move to 14 and 15, and bytes 2 to 13 are cleared.
            if (byteCount != 16) {
                if (compressAt == -1) {
                    return null
                }
                val compressedLength: Int = byteCount - compressAt
                System.arraycopy(address, compressAt, address, 16 - compressedLength, compressedLength)
                Arrays.fill(address, compressAt, 16 - byteCount + compressAt, 0.toByte())
            }
            return InetAddress.getByAddress(address)
        }

        @JvmStatic
        fun parseAccount(source: String, cookies: String): Account? {
            try {
                // Locates the inline script call whose argument holds the module definitions.
                // start + 45 is one character past the end of the 44-character match, and the JSON
                // text runs up to ');});});</script>'. If that closing text is missing, indexOf
                // gives -1, substring throws, and the catch returns null.
                val compile = Pattern.compile("handleWithCustomApplyEach\\(ScheduledApplyEach")
                val matcher = compile.matcher(source)
                if (matcher.find()) {
                    val start = matcher.start()
                    val content = source.substring(
                        start + 45,
                        source.indexOf(");});});</script>", start)
                    )
                    // Each element of define is an array whose first item is a name. The entry
                    // named XIGSharedData carries its data object at position 2.
                    val defineArray = JSONObject(content).optJSONArray("define")
                    if (defineArray != null) {
                        val length = defineArray.length()
                        for (index in 0 until length) {
                            val entry = defineArray.getJSONArray(index)
                            if ("XIGSharedData" == entry?.getString(0)) {
                                val sharedData = defineArray.getJSONArray(index).getJSONObject(2).toString()
                                // The data object is copied into a HashMap. A JSONException here
                                // yields an empty map; the raw lookup below then turns into the
                                // text 'null', which fails to parse and ends in the outer catch.
                                val map = try {
                                    val sharedJson = JSONObject(sharedData)
                                    val keys = sharedJson.keys()
                                    val hashMap = HashMap<String, Any>()
                                    while (keys.hasNext()) {
                                        val next = keys.next()
                                        hashMap[next] = sharedJson.get(next)
                                    }
                                    hashMap
                                } catch (exception: JSONException) {
                                    exception.printStackTrace()
                                    HashMap<String, Any>()
                                }
                                // raw is parsed a second time from its string form, and the parsed
                                // contents are written to the log.
                                val raw = JSONObject(map["raw"].toString())
                                com.blankj.utilcode.util.LogUtils.a("xxxx ==== $raw")
                                val config = raw.optJSONObject("config")
                                // Only config.viewer is read. A missing viewer makes the optString
                                // call throw a NullPointerException, which the outer catch turns
                                // into null.
                                if (config != null) {
                                    val viewer = config.optJSONObject("viewer")
                                    val account = Account()
                                    account.setAvator(viewer.optString("profile_pic_url_hd"))
                                    account.setUsername(viewer.optString("username"))
                                    account.setId(viewer.optString("id"))
                                    // The cookies argument is stored on the account unchanged;
                                    // nothing in source is consulted for it.
                                    account.setCookies(cookies)
                                    return account
                                }
                            }
                        }
                    }
                }
                // Reached when the marker, the define array or an XIGSharedData entry with a
                // config is absent.
                return null
            } catch (exception: Exception) {
                exception.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun parsePostPage(url: String, res: String): DownloadModel? {
            // A page carrying the WatchOnInstagram marker yields null at once, before either
            // parsing strategy runs.
            if (Pattern.compile("class=\"WatchOnInstagram\"").matcher(res).find()) return null
            try {
                // First strategy: find the start of the inline data, either the
                // __additionalDataLoaded script or a contextJSON string. It then looks for the
                // escaped shortcode_media key after that point; the escaped quotes show the data
                // sits inside a string literal.
                var end = res.indexOf("<script type=\"text/javascript\">window.__additionalDataLoaded(")
                if (end == -1) {
                    end = res.indexOf("\"contextJSON\":\"")
                }
                if (end > 0) {
                    end = res.indexOf("{\\\"shortcode_media\\\":", end)

                    if (end > 0) {
                        // The slice runs from the shortcode_media object up to the '}"}]],'
                        // terminator. An empty slice returns null from the whole function and
                        // skips the fallback. Otherwise the slice goes through
                        // JsonUnescaper.unescapeJson before parsing.
                        val pageJson = JSONObject(
                            with(res) {
                                substring(
                                    end,
                                    indexOf("}\"}]],", end)
                                )
                            }.let {
                                if (TextUtils.isEmpty(it)) return null
                                JsonUnescaper.unescapeJson(it)
                            })

                        val media = pageJson.optJSONObject("shortcode_media")
                        val downloadModel = DownloadModel()
                        if (media != null) {
                            downloadModel.setOrg_url(url)
                            downloadModel.setId(media.optString("id"))
                            downloadModel.setAccount(media.optString("shortcode"))
                            // A single video post yields one entry. Otherwise each sidecar child
                            // becomes an entry, and a non-video post with no sidecar leaves the
                            // list empty.
                            if (media.optBoolean("is_video")) {
                                val data = DownloadData()
                                data.setVideo(true)
                                data.setThumbnail(media.optString("display_url"))
                                data.setUrl(media.optString("video_url"))
                                downloadModel.getDownloadList().add(data)
                            } else {
                                val sidecar = media.optJSONObject("edge_sidecar_to_children")
                                if (sidecar != null) {
                                    val edges = sidecar.optJSONArray("edges")
                                    val edgeCount = edges.length()
                                    var edgeIndex = 0
                                    while (edgeIndex < edgeCount) {
                                        val data = DownloadData()
                                        // A video child uses the parent post's display_url as its
                                        // thumbnail, and a blank video_url leaves its url unset.
                                        if (edges.optJSONObject(edgeIndex).optJSONObject("node")
                                                .optBoolean("is_video")
                                        ) {
                                            data.setIsVideo(true)
                                            val videoUrl =
                                                edges.optJSONObject(edgeIndex).optJSONObject("node")
                                                    .optString("video_url")
                                            if (!TextUtils.isEmpty(videoUrl)) {
                                                data.setUrl(videoUrl)
                                            }
                                            data.setThumbnail(media.optString("display_url"))
                                        } else {
                                            // A photo child uses its own display_url as both
                                            // thumbnail and download url.
                                            data.setIsPhoto(true)
                                            data.setThumbnail(
                                                edges.optJSONObject(edgeIndex).optJSONObject("node")
                                                    .optString("display_url")
                                            )
                                            data.setUrl(data.getThumbnail())
                                        }
                                        downloadModel.getDownloadList().add(data)
                                        edgeIndex++
                                    }
                                }
                            }
                            // Owner and caption are optional, and only the text of the first
                            // caption edge's node is used.
                            val owner = media.optJSONObject("owner")
                            if (owner != null) {
                                downloadModel.setName(owner.optString("username"))
                                downloadModel.setAvatar(owner.optString("profile_pic_url"))
                                downloadModel.setPrivate(owner.optBoolean("is_private"))
                                val caption = media.optJSONObject("edge_media_to_caption")
                                if (caption != null) {
                                    val captionEdges = caption.optJSONArray("edges")
                                    if (captionEdges != null && captionEdges.length() > 0) {
                                        val firstEdge = captionEdges.getJSONObject(0)
                                        if ((if (firstEdge == null) {
                                                null
                                            } else {
                                                firstEdge.optJSONObject("node")
                                            }) != null
                                        ) downloadModel.setDescription(firstEdge!!.optJSONObject("node")!!
                                            .optString("text")
                                        )
                                    }
                                }
                            }
                            // A model is returned only when shortcode_media was present.
                            // Otherwise, or after any exception, control falls through to the
                            // embedded-page parser.
                            return downloadModel
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // Fallback for the embedded page layout.
            var downloadModel: DownloadModel?
            try {
                // Fallback that slices the page HTML between fixed markers. Each offset skips its
                // marker: 27 for the UsernameText span, 28 for the Avatar anchor, 31 for the
                // EmbeddedMediaImage tag, and 5 for src=" or alt=".
                var start = res.indexOf("<span class=\"UsernameText\">")
                if (start > 0) {
                    start += 27
                    val userName = res.subSequence(start, res.indexOf("</span>", start))
                    downloadModel = DownloadModel().apply {
                        setOrg_url(url)
                        setName(userName.toString())
                        // The avatar block ends at the first '</a>' in the page. A missing marker
                        // makes indexOf return -1 and the slice throw, which the catch below turns
                        // into null.
                        val avatarBlock = res.subSequence(
                            res.indexOf("<a class=\"Avatar InsideRing\"") + 28, res.indexOf("</a>")
                        )
                        val avatarSource = avatarBlock.subSequence(
                            avatarBlock.indexOf("src=\"") + 5,
                            avatarBlock.indexOf("\" alt")
                        )
                        // fromHtml decodes HTML entities in the attribute value, such as &amp;
                        // inside a url.
                        setAvatar(HtmlCompat.fromHtml(avatarSource.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
                        val imageBlock =
                            res.subSequence(
                                res.indexOf("<img class=\"EmbeddedMediaImage\"") + 31,
                                res.indexOf("<div class=\"HoverCard\">")
                            )
                        val imageSource = imageBlock.subSequence(
                            imageBlock.indexOf("src=\"") + 5,
                            imageBlock.indexOf("\" srcset=\"")
                        )
                        // The image's alt text becomes the description.
                        setDescription(
                            HtmlCompat.fromHtml(
                                imageBlock.subSequence(
                                    imageBlock.indexOf("alt=\"") + 5,
                                    imageBlock.indexOf("\" src=\"")
                                ).toString(),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            ).toString()
                        )
                        // Exactly one entry is added, using the same image src as both thumbnail
                        // and url.
                        val data = DownloadData()
                        data.setThumbnail(HtmlCompat.fromHtml(imageSource.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
                        data.setUrl(HtmlCompat.fromHtml(imageSource.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
                        getDownloadList().add(data)
                    }
                } else {
                    downloadModel = null
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                downloadModel = null
            }

            if (downloadModel != null) {
                return downloadModel
            }
            return null
        }

        /** Checks whether the first bytes of [buffer] look like UTF-8 text rather than binary data. */
        @JvmStatic
        fun isProbablyUtf8(buffer: Buffer): Boolean {
            // Copies at most the first 64 bytes into a separate buffer, so the source buffer is
            // not consumed; a 10-byte buffer copies all 10.
            return try {
                val prefix = Buffer()
                val byteCount = buffer.size
                buffer.copyTo(prefix, 0L, if (byteCount > 64L) 64L else byteCount)
                var index = 0
                // Checks at most 16 code points. Any control character other than whitespace, such
                // as NUL, marks the data as binary, while tab and newline are accepted. An empty
                // buffer returns true.
                while (index < 16 && !prefix.exhausted()) {
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                    index++
                }
                true
            } catch (exception: EOFException) {
                false
            }
        }

        @JvmStatic
        fun equal(left: Any?, right: Any?): Boolean {
            // Identity is checked first, so two nulls compare equal. Otherwise left's equals
            // decides, and a null left with a non-null right gives false.
            return left === right || left != null && left == right
        }

        @JvmStatic
        fun replaceSpan(spannableStringBuilder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // Removes spans of the same class that cover exactly start..end with flags 33, then
            // attaches span there with flags 33, so repeated calls do not stack identical spans.
            // Spans of that class with other bounds or flags are kept.
            val spans = spannableStringBuilder.getSpans(start, end, span.javaClass)
            val length = spans.size
            var index = 0
            while (index < length) {
                val existing = spans[index]
                if (spannableStringBuilder.getSpanStart(existing) == start
                    && spannableStringBuilder.getSpanEnd(existing) == end
                    && spannableStringBuilder.getSpanFlags(existing) == 33
                ) {
                    spannableStringBuilder.removeSpan(existing)
                }
                index++
            }
            spannableStringBuilder.setSpan(span, start, end, 33)
        }

        @JvmStatic
        fun setInterpolatedValue(attribute: CustomAttribute, view: View, values: FloatArray) {
            // The setter is found by reflection as 'set' plus attributeName, so attributeName must
            // match a public setter on the view's class; for example, 'Alpha' finds setAlpha.
            val cls: Class<*> = view.javaClass
            val methodName: String = "set" + attribute.attributeName
            try {
                // The ordinal picks the setter's parameter type and how many entries of values are
                // read: one for ordinals 0, 1, 5 and 6, and four for the colour ordinals 2 and 3.
                // Any other ordinal does nothing.
                when (EnumIndex.ordinalOf(attribute.attributeType)) {
                    0 -> {
                        // Converting Float to Int truncates toward zero, so 2.9 becomes 2.
                        cls.getMethod(methodName, Int::class.javaPrimitiveType).invoke(view, values[0].toInt())
                        return
                    }
                    1 -> {
                        cls.getMethod(methodName, Float::class.javaPrimitiveType).invoke(view, values[0])
                        return
                    }
                    2 -> {
                        val method = cls.getMethod(methodName, Int::class.javaPrimitiveType)
                        // Each colour channel is raised to the power 0.45454545 and scaled to
                        // 0..255, alpha is scaled linearly, and the result is packed as ARGB. For
                        // values 0.5, 0, 0, 1, red is 0.5^0.4545, about 0.73, which times 255
                        // gives 186; with alpha 255 the colour is 0xFFBA0000.
                        val red =
                            clamp((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val green =
                            clamp((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val blue =
                            clamp((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        method.invoke(
                            view,
                            red shl 16 or (clamp((values[3] * 255.0f).toInt()) shl 24) or (green shl 8) or blue
                        )
                        return
                    }
                    3 -> {
                        val method = cls.getMethod(methodName, Drawable::class.java)
                        val red =
                            clamp((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val green =
                            clamp((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val blue =
                            clamp((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val color =
                            red shl 16 or (clamp((values[3] * 255.0f).toInt()) shl 24) or (green shl 8) or blue
                        // The same packed colour is wrapped in a ColorDrawable for setters that
                        // take a Drawable.
                        val colorDrawable = ColorDrawable()
                        colorDrawable.setColor(color)
                        method.invoke(view, colorDrawable)
                        return
                    }
                    // This RuntimeException is not one of the caught types, so it reaches the
                    // caller.
                    4 -> throw RuntimeException("unable to interpolate strings " + attribute.attributeName)
                    5 -> {
                        // Booleans switch at the midpoint: 0.5 gives false and 0.51 gives true.
                        cls.getMethod(methodName, Boolean::class.javaPrimitiveType).invoke(view, values[0] > 0.5f)
                        return
                    }
                    6 -> {
                        cls.getMethod(methodName, Float::class.javaPrimitiveType).invoke(view, values[0])
                        return
                    }
                    else -> return
                }
            } catch (exception: NoSuchMethodException) {
                // A missing or inaccessible setter is logged under CustomSupport with the view's
                // name and otherwise ignored. An exception thrown by the setter itself is only
                // printed.
                val message: StringBuilder = java.lang.StringBuilder()
                message.append("no method ")
                message.append(methodName)
                message.append(" on View \"")
                message.append(ViewNames.nameOf(view))
                message.append("\"")
                Log.e("CustomSupport", message.toString())
                exception.printStackTrace()
            } catch (exception: IllegalAccessException) {
                val message: StringBuilder = java.lang.StringBuilder()
                message.append("cannot access method ")
                message.append(methodName)
                message.append(" on View \"")
                message.append(ViewNames.nameOf(view))
                message.append("\"")
                Log.e("CustomSupport", message.toString())
                exception.printStackTrace()
            } catch (exception: InvocationTargetException) {
                exception.printStackTrace()
            }
        }

        @JvmStatic
        fun parseMediaItems(str: String?, orgUrl: String): DownloadModel? {
            try {
                // Expects a JSON object with an items array. When items is absent the block is
                // skipped and null is returned. An empty array returns a model with an empty list
                // and no name, avatar or url set.
                val items = JSONObject(str).optJSONArray("items")
                val downloadModel = DownloadModel()
                if (items != null) {
                    val length = items.length()

                    var avatar = ""
                    var name = ""
                    // name, avatar and isPrivate carry over between items and are written to the
                    // model after every item, so the last item that has a user wins.
                    var isPrivate = false
                    for (itemIndex in 0 until length) {
                        val item = items.optJSONObject(itemIndex)

                        if (item != null) {
                            val user = item.optJSONObject("user")
                            if (user != null) {
                                name = user.optString("username")
                                avatar = user.optString("profile_pic_url")
                                isPrivate = user.optBoolean("is_private")
                            }
                            val carousel = item.optJSONArray("carousel_media")
                            val carouselLength =
                                if (carousel == null) 0 else carousel.length()

                            // A carousel item adds one entry per child, where media_type 2 marks a
                            // video and any other value a photo.
                            for (mediaIndex in 0 until carouselLength) {
                                val data = DownloadData()
                                val media = carousel.optJSONObject(mediaIndex)

                                if (media != null) {
                                    val mediaType = media.optInt("media_type")
                                    data.setTaken_at(media.optLong("taken_at"))
                                    data.setStories_item_id(media.optString("id"))
                                    data.setStories_item_pk(media.optString("pk"))
                                    if (mediaType == 2) {
                                        data.setVideo(true)
                                        data.setVideoDuration(media.optDouble("video_duration"))
                                        data.setMediaType("mp4")
                                        // The thumbnail is the first image candidate. The url and
                                        // quality come from the first video version, with quality
                                        // written as width x height, for example '720x1280'.
                                        val imageVersions =
                                            media.optJSONObject("image_versions2")
                                        if (imageVersions != null) {
                                            val candidates =
                                                imageVersions.optJSONArray("candidates")
                                            if (candidates != null) {
                                                data.setThumbnail(
                                                    candidates.getJSONObject(0)
                                                        .optString("url")
                                                )
                                            }
                                        }
                                        val videoVersions =
                                            media.optJSONArray("video_versions")
                                        if (videoVersions != null && videoVersions.length() > 0) {
                                            val video = videoVersions.optJSONObject(0)

                                            data.setUrl(video.optString("url"))
                                            data.setVideoQuality(video.optString("width") + "x" + video.optString(
                                                "height"
                                            ))
                                        }
                                        downloadModel.getDownloadList().add(data)
                                    } else {
                                        // A photo uses the first image candidate for both
                                        // thumbnail and url.
                                        val imageVersions =
                                            media.optJSONObject("image_versions2")
                                        if (imageVersions != null) {
                                            val candidates =
                                                imageVersions.optJSONArray("candidates")
                                            if (candidates != null) {
                                                data.setThumbnail(
                                                    candidates.getJSONObject(0)
                                                        .optString("url")
                                                )
                                                data.setUrl(
                                                    candidates.getJSONObject(0)
                                                        .optString("url")
                                                )
                                            }
                                        }
                                        data.setPhoto(true)
                                        data.setMediaType("jpg")
                                        downloadModel.getDownloadList().add(data)
                                    }
                                }
                            }
                            // An item without carousel_media adds at most one entry. A video
                            // without video_versions, or a photo without candidates, adds nothing.
                            // These entries get no media type string, timestamp or ids.
                            if (carousel == null) {
                                if (item.optInt("media_type") == 2) {
                                    val videoVersions = item.optJSONArray("video_versions")
                                    if (videoVersions != null) {
                                        val videoData = DownloadData()
                                        videoData.setVideo(true)
                                        videoData.setUrl(
                                            videoVersions.getJSONObject(0).optString("url")
                                        )
                                        val imageVersions =
                                            item.optJSONObject("image_versions2")
                                        if (imageVersions != null) {
                                            val candidates =
                                                imageVersions.optJSONArray("candidates")
                                            if (candidates != null) {
                                                videoData.setThumbnail(
                                                    candidates.getJSONObject(0)
                                                        .optString("url")
                                                )
                                            }
                                        }
                                        downloadModel.getDownloadList().add(videoData)
                                    }
                                } else {
                                    val imageVersions =
                                        item.optJSONObject("image_versions2")
                                    if (imageVersions != null) {
                                        val candidates =
                                            imageVersions.optJSONArray("candidates")
                                        if (candidates != null) {
                                            val photoData = DownloadData()
                                            photoData.setThumbnail(
                                                candidates.getJSONObject(0).optString("url")
                                            )
                                            photoData.setUrl(
                                                candidates.getJSONObject(0).optString("url")
                                            )
                                            downloadModel.getDownloadList().add(photoData)
                                        }
                                    }
                                }
                            }
                        }
                        downloadModel.setName(name)
                        downloadModel.setAvatar(avatar)
                        downloadModel.setPrivate(isPrivate)
                        downloadModel.setOrg_url(orgUrl)
                    }
                    return downloadModel
                }
            } catch (exception: Exception) {
                // Any parsing exception is printed and yields null. This includes a JSONException
                // from getJSONObject(0) on an empty candidates or video_versions array.
                exception.printStackTrace()
            }

            return null
        }

        /** Returns the next of the three positions after [current] that is allowed by the [available] bits. */
        @JvmStatic
        fun nextRepeatMode(current: Int, available: Int): Int {
            // Tries the two other positions in cyclic order. Position 0 is always allowed, 1 needs
            // bit 1 of available, and 2 needs bit 2. For example, current 0 with available 2 skips
            // 1 and returns 2. From 1 or 2 the search always reaches 0, so current comes back
            // unchanged only for 0 with neither bit set.
            for (offset in 1 .. 2) {
                val idx = (current + offset) % 3
                val ok = when (idx) {
                    0 -> true
                    1 -> (available and 1) != 0
                    2 -> (available and 2) != 0
                    else -> false
                }
                if (ok) return idx
            }
            return current
        }

        @JvmStatic
        fun n(frame: SuspendFrame) {
        }

        /** Returns the canonical form of [host], or null when it is not a valid host name or address. */
        @JvmStatic
        fun toCanonicalHost(host: String): String? {
            // Any colon means an IPv6 literal, with or without surrounding brackets; everything
            // else is treated as a domain name.
            if (host.contains(":")) {
                val inetAddress: InetAddress? = if (host.startsWith("[") && host.endsWith("]")) {
                    decodeIpv6(1, host.length - 1, host)
                } else {
                    decodeIpv6(0, host.length, host)
                }
                // A malformed address gives null rather than an exception.
                if (inetAddress == null) {
                    return null
                }
                val address = inetAddress.address
                if (address.size == 16) {
                    // Find the longest run of zero groups to shorten as "::".
                    var longestRunOffset = -1
                    // Scans two-byte groups. A zero run must span at least two groups (4 bytes) to
                    // be compressed, and on a tie the earlier run is kept because only a strictly
                    // longer run replaces it.
                    var offset = 0
                    var longestRunLength = 0
                    while (true) {
                        if (offset >= address.size) {
                            break
                        }
                        var runEnd = offset
                        while (runEnd < 16 && address[runEnd].toInt() == 0 && address[runEnd + 1].toInt() == 0) {
                            runEnd += 2
                        }
                        val runLength = runEnd - offset
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunLength = runLength
                            longestRunOffset = offset
                        }
                        // runEnd sits on a non-zero group (or at 16), so that group is skipped as
                        // well.
                        offset = runEnd + 2
                    }
                    // Groups are written in lowercase hex without leading zeros, joined by ':'
                    // (byte 58). At the chosen run one ':' replaces the separator and the run is
                    // skipped; if the run reaches the end, a second ':' closes it. So
                    // 2001:0db8:0:0:0:0:0:1 becomes 2001:db8::1, and all zeros become ::.
                    val result = Buffer()
                    var index = 0
                    while (true) {
                        if (index >= address.size) {
                            break
                        }
                        if (index == longestRunOffset) {
                            result.writeByte(58)
                            index += longestRunLength
                            if (index == 16) {
                                result.writeByte(58)
                            }
                        } else {
                            if (index > 0) {
                                result.writeByte(58)
                            }
                            result.writeHexadecimalUnsignedLong((address[index].toLong() and 255) shl 8 or (address[index + 1].toLong() and 255))
                            index += 2
                        }
                    }
                    return result.readUtf8()
                } else if (address.size == 4) {
                    return inetAddress.hostAddress
                } else {
                    throw java.lang.AssertionError("Invalid IPv6 address: '$host'")
                }
            } else {
                return try {
                    // IDN.toASCII converts non-ASCII labels to punycode and throws
                    // IllegalArgumentException for invalid names, which gives null. Lowercasing
                    // with Locale.US keeps the device locale from altering letters.
                    val ascii = IDN.toASCII(host)
                    val locale = Locale.US
                    val lowercase = ascii.lowercase(locale)
                    // An empty host is rejected.
                    if (lowercase.length == 0) {
                        return null
                    }
                    var invalid = false
                    // Rejects ASCII control characters, DEL and any non-ASCII character, plus
                    // space and any of # % / : ? @ [ \ ].
                    for (index in 0 until lowercase.length) {
                        val charAt = lowercase[index]
                        if (charAt <= '\u001f' || charAt >= '\u007f'
                            || " #%/:?@[\\]".indexOf(charAt) != -1
                        ) {
                            invalid = true
                            break
                        }
                    }
                    if (invalid) {
                        null
                    } else {
                        lowercase
                    }
                } catch (exception: IllegalArgumentException) {
                    null
                }
            }
        }

        @JvmStatic
        fun loaderFor(context: Context, format: bq1): sp1 {
            // When zp1.a() is false, every format yields mq1. Otherwise the format's ordinal picks
            // one of four flags from zp: c for 4, 5 and 14 to 16; d for 6, 18, 20, 23, 31 and 32;
            // e for 39 and 40; and b for 13. A true flag yields a tp1 for this context and format,
            // while other ordinals and false flags yield mq1.
            if (zp1.a()) {
                when (format.ordinal) {
                    4, 5 -> {
                        val flag: sp = zp.c
                        if (flag.d() as Boolean) {
                            return tp1(context, format)
                        }
                        return mq1()
                    }
                    6, 18, 20, 23, 31, 32 -> {
                        val flag: sp = zp.d
                        if (flag.d() as Boolean) {
                            return tp1(context, format)
                        }
                        return mq1()
                    }
                    39, 40 -> {
                        val flag: sp = zp.e
                        if (flag.d() as Boolean) {
                            return tp1(context, format)
                        }
                        return mq1()
                    }
                    13 -> {
                        val flag: sp = zp.b
                        if (flag.d() as Boolean) {
                            return tp1(context, format)
                        }
                        return mq1()
                    }
                    14, 15, 16 -> {
                        val flag: sp = zp.c
                        if (flag.d() as Boolean) {
                            return tp1(context, format)
                        }
                        return mq1()
                    }
                    else -> {
                        return mq1()
                    }
                }
            } else {
                return mq1()
            }
        }

        @JvmStatic
        fun prepareLoader(context: Context, format: bq1, adCallback: cq1?, request: zzl): sp1 {
            // Only a tp1 result is configured; an mq1 result is returned untouched. The calls run
            // in order: w, then b with the callback, then t with request.r. t runs only when r is
            // non-empty and the whole of r matches the regex stored in AdsFlagRegistry under
            // AdFlags.Q7.
            val loader: sp1 = loaderFor(context, format)
            if (loader is tp1) {
                loader.w()
                loader.b(adCallback)
                val requestValue = request.r
                var matches = false
                if (!TextUtils.isEmpty(requestValue)) {
                    val flag: ko = AdFlags.Q7
                    val pattern = AdsFlagRegistry.instance.flags.get(flag) as String?
                    matches = Pattern.matches(pattern, requestValue)
                }
                if (matches) {
                    loader.t(request.r)
                }
            }
            return loader
        }

        @JvmStatic
        fun d(vararg elements: Any?) {
            // Throws NullPointerException naming the first null position; for example, d(a, null,
            // c) reports 'at index 1'. With no arguments, or with all arguments non-null, it
            // returns normally.
            val length: Int = elements.size
            var index = 0
            while (index < length) {
                if (elements[index] != null) {
                    index++
                } else {
                    throw java.lang.NullPointerException(
                        java.lang.StringBuilder(20).append("at index ").append(index).toString()
                    )
                }
            }
        }

        /** Clamps [value] to the range 0..255 without branching. */
        @JvmStatic
        fun clamp(value: Int): Int {
            // value shr 31 is -1 for negatives and 0 otherwise, so the first mask turns negatives
            // into 0. Subtracting 255 and keeping the result only when negative caps values at
            // 255. For 300, 45 is masked to 0, giving 255. For -7, 0 becomes -255, giving 0. For
            // 100, -155 is kept, giving 100.
            val offset = (value and (value shr 31).inv()) - 255
            return (offset and (offset shr 31)) + 255
        }

        @JvmStatic
        fun decrementCounter() {
            // A count of 0 or below is left as is, so this never makes counter negative.
            val count = counter
            if (count > 0) {
                counter = count - 1
            }
        }

        /** Appends [map] to [builder] as a flat JSON object of string values. */
        @JvmStatic
        fun appendJson(builder: StringBuilder, map: HashMap<*, *>) {
            // Keys must be Strings and values Strings or null, or a ClassCastException is thrown.
            // Output order follows the HashMap's iteration order. A null value is written as JSON
            // null, a map of a to x gives {"a":"x"}, and an empty map gives {}.
            builder.append("{")
            var first = true
            for (rawKey in map.keys) {
                val key = rawKey as String
                // The comma goes before every entry except the first.
                if (!first) {
                    builder.append(",")
                }
                val value = map[key] as String?
                // Keys and values are quoted with JSON escapes for quotes, backslashes and controls.
                builder.append(JSONObject.quote(key))
                builder.append(":")
                if (value == null) {
                    builder.append("null")
                } else {
                    builder.append(JSONObject.quote(value))
                }
                first = false
            }
            builder.append("}")
        }
    }
}
