/*
 * Pulls video download entries out of a Facebook page's HTML source. parseVideoModel finds a
 * marker script, cuts the JSON text that follows it, and uses extractJsonBlock to pick a
 * brace-balanced object under "media" (or "video") that mentions playable_url. It then walks
 * story.attachments and fills one DownloadModel with account, title-derived description and name,
 * and one DownloadData per playable attachment. Any exception, or a page without the expected
 * structure, yields null. fetchVideoData only launches a coroutine on the caller's scope, and
 * INSTANCE carries no state.
 */
package media;

import android.text.TextUtils;

import kotlin.jvm.functions.Function2;

import com.google.android.gms.internal.measurement.kb_2;
import kotlin.coroutines.EmptyCoroutineContext;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.json.JSONArray;
import org.json.JSONObject;

import v9.v1_2;

import okhttp3.Response;

public final class FacebookParser implements v1_2, wg.b_2 {
    public static final FacebookParser INSTANCE = new FacebookParser();

    /**
     * Adds an empty extra context, so block runs with the scope's own dispatcher and parent job,
     * and DEFAULT schedules it at once; the returned Job lets callers cancel or join it.
     */
    public static Job fetchVideoData(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    // Returns the first brace-balanced block after key that contains "playable_url", else the last block found.
    public static String extractJsonBlock(String content, String key) {
        // Stays "" when the key never appears past index 0, which parseVideoModel treats as no
        // block.
        String block = "";
        int searchFrom = 0;
        int keyIndex;

        do {
            keyIndex = content.indexOf(key, searchFrom);
            int length = content.length();

            // indexOf gives -1 when the key is absent, and a match at index 0 is skipped as well;
            // either case also ends the do-while.
            if (keyIndex > 0) {
                int iLeftCount = 0;
                int iRightCount = 0;
                // Counting starts right after the key, so a value that does not open with '{'
                // balances at its first character and yields a one-character block.
                int scanIndex = keyIndex + key.length();
                for (; scanIndex < length; scanIndex++) {
                    char ch = content.charAt(scanIndex);
                    if (ch == '{') {
                        iLeftCount++;
                    } else if (ch == '}') {
                        iRightCount++;
                    }
                    // Counts are compared after every character; for {"a":{}} both reach 2 only at
                    // the outer closing brace, so nested objects stay whole.
                    if (iLeftCount == iRightCount) {
                        searchFrom = scanIndex;
                        break;
                    }
                }

                // searchFrom only moves past keyIndex when this pass found a balance; the next
                // indexOf then resumes from that closing brace.
                if (searchFrom > keyIndex) {
                    // For content x"media":{"a":1} with key "media":, keyIndex is 1, scanning
                    // starts at 9, balance is reached at the '}' at 15, and substring(9, 16) gives
                    // {"a":1}.
                    block = content.substring(key.length() + keyIndex, searchFrom + 1);
                    Intrinsics.checkNotNullExpressionValue(block, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    if (block.contains("playable_url")) {
                        return block;
                    }
                } else {
                    // no balanced end after this key
                    break;
                }
            }
        } while (keyIndex > 0);

        return block;
    }


    /**
     * Returns a filled model only for the marker layout; a missing marker end, attachments array
     * or required JSON field, or any thrown exception, leads to null.
     */
    public static DownloadModel parseVideoModel(String sourceCode, String sourceUrl) {
        Intrinsics.checkNotNullParameter(sourceCode, "source");
        Intrinsics.checkNotNullParameter(sourceUrl, "url");
        try {
            // The '[' is escaped so the regex matches the marker text literally.
            String startStr = "\\[\"VideoPlayerShakaPerformanceLoggerConfig";
            Matcher matcher = Pattern.compile(startStr).matcher(sourceCode);
            Intrinsics.checkNotNullExpressionValue(matcher, "compile(startStr).matcher(source)");
            if (matcher.find()) {
                int markerStart = matcher.start();
                int endIndex = sourceCode.indexOf("});", markerStart);
                if (endIndex > -1) {
                    // The data is taken to end at the first "});" after the marker; the +1 keeps
                    // its '}' and drops ");". A start offset past that end throws and becomes
                    // null.
                    String jsonString = sourceCode.substring(markerStart + 42, endIndex + 1);
                    Intrinsics.checkNotNullExpressionValue(jsonString, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String block = extractJsonBlock(jsonString, "\"media\":");
                    // Only a page without a media block falls back to its video block.
                    if (TextUtils.isEmpty(block)) {
                        block = extractJsonBlock(jsonString, "\"video\":");
                    }
                    // An empty or unbalanced block makes the JSONObject constructor throw, which
                    // the catch turns into null.
                    JSONObject blockJson = new JSONObject(block);
                    String blockId = blockJson.optString("id");
                    // getJSONObject throws when "story" is absent, so that case also ends in null.
                    JSONObject story = blockJson.getJSONObject("story");
                    JSONArray attachments = null;
                    if (story != null) {
                        attachments = story.optJSONArray("attachments");
                    }
                    if (attachments != null) {
                        int length = attachments.length();
                        // One model collects all attachments of the block; account is rewritten on
                        // each pass with media, so the last such attachment's owner id is kept.
                        DownloadModel model = new DownloadModel();
                        int index = 0;
                        while (index < length) {
                            JSONObject media = null;
                            JSONObject attachment = attachments.optJSONObject(index);
                            if (attachment != null) {
                                media = attachment.optJSONObject("media");
                            }
                            model.setId(blockId);
                            if (media != null) {
                                JSONObject owner = media.optJSONObject("owner");
                                model.setAccount(owner.optString("id"));
                                // Only the first <title> of the whole page is used; a missing tag,
                                // or one at index 0, leaves description and name unset.
                                int titleStart = sourceCode.indexOf("<title>", 0);
                                int titleEnd = sourceCode.indexOf("</title>", 0);
                                if (titleStart > 0 && titleEnd > 0) {
                                    // Offset 7 is the length of "<title>".
                                    String title = sourceCode.substring(titleStart + 7, titleEnd);
                                    Intrinsics.checkNotNullExpressionValue(title, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                    // "Cooking tips | By Chef" splits into two parts: description
                                    // becomes "Cooking tips " untrimmed, and name becomes "Chef"
                                    // after every literal "By" is removed and the rest trimmed. A
                                    // title without '|' gives one part, used for both.
                                    List strList = StringsKt.split(title, new String[]{"|"}, false, 0);
                                    int size = strList.size();
                                    String description = (String) strList.get(0);
                                    String lastPart = (String) strList.get(size - 1);
                                    model.setDescription(description);
                                    model.setName(StringsKt.trim(lastPart.replace("By", "")).toString());
                                }
                                model.setAvatar("");
                                // The HD URL is preferred; playable_url is read only when the HD
                                // one is empty or absent.
                                String playUrl = media.optString("playable_url_quality_hd");
                                // optString gives "" for a missing field, never null.
                                if (TextUtils.isEmpty(playUrl)) {
                                    playUrl = media.optString("playable_url");
                                }
                                model.setOrg_url(sourceUrl);
                                if (!TextUtils.isEmpty(playUrl)) {
                                    DownloadData downloadData = new DownloadData();
                                    downloadData.setUrl(playUrl);
                                    downloadData.setVideo(true);
                                    downloadData.setMediaType("mp4");
                                    // getJSONObject throws on a missing preferred_thumbnail,
                                    // turning the whole result into null, while a missing image
                                    // object only leaves the thumbnail null.
                                    JSONObject thumbnail = media.getJSONObject("preferred_thumbnail");
                                    String image = null;
                                    if (thumbnail != null) {
                                        JSONObject imageJson = thumbnail.optJSONObject("image");
                                        if (imageJson != null) {
                                            image = imageJson.optString("uri");
                                        }
                                    }

                                    downloadData.setThumbnail(image);
                                    downloadData.setId(media.optString("id"));
                                    // Only attachments with media and a play URL add an entry.
                                    // The others still set the id.
                                    model.getDownloadList().add(downloadData);
                                }
                            }
                            index++;
                        }
                        // The model is returned even when no attachment added a download entry.
                        model.setSource("Facebook");
                        return model;
                    }
                }
            } else {
                // This layout is tried only when the marker regex finds nothing; the key holds no
                // regex metacharacters, so it matches literally.
                String jsonBlock = "\"flexible_height_share_image\":";
                Matcher matcher_json = Pattern.compile(jsonBlock).matcher(sourceCode);
                Intrinsics.checkNotNullExpressionValue(matcher_json, "compile(startStr).matcher(source)");
                if (matcher_json.find()) {
                    int blockEnd = sourceCode.indexOf("}", matcher_json.start());
                    if (blockEnd > -1) {
                        String jsonString = sourceCode.substring(matcher_json.start() + jsonBlock.length(), blockEnd + 1);
                        Intrinsics.checkNotNullExpressionValue(jsonString, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        new JSONObject(jsonString);
                        new DownloadModel();
                    }
                }
            }
        } catch (Exception exception) {
            // Every exception, including JSON and index errors, is printed and mapped to the null
            // return below.
            exception.printStackTrace();
        }
        return null;
    }

    @Override // v9.v1_2
    public Object E_2() {
        return kb_2.d.E().J();
    }

    @Override // wg.b_2
    public void a(Response value) {
    }
}
