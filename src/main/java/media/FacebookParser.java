package media;

import android.text.TextUtils;

import cg.p_2;

import com.google.android.gms.internal.measurement.kb_2;
import com.google.android.play.core.appupdate.d_2;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

import dg.Intrinsics;
import dg.n_2;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jg.l_2;

import kg.e0_2;
import kg.i0_2;
import kg.q_2;
import kg.r_2;
import kg.s_2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config.h_2;

import v9.v1_2;
import v9.y1_2;

import vf.e_2;
import vf.f_2;
import vf.g_2;

import wg.b0;

public final class FacebookParser implements v1_2, wg.b_2 {
    /**
     * Single shared instance; the static methods do not depend on it.
     */
    public static final FacebookParser INSTANCE = new FacebookParser();

    public static e0_2 fetchVideoData(ng.c_2 scope, p_2 block) {
        f_2 addedContext = g_2.c;
        Boolean initial = Boolean.FALSE;
        s_2 checkOperation = s_2.c;
        f_2 scopeContext = scope.c;
        boolean booleanValue = (Boolean) scopeContext.m(initial, checkOperation);
        boolean addedValue = initial;
        if (booleanValue || addedValue) {
            n_2 ref = new n_2<>();
            ref.c = addedContext;
            scopeContext = scopeContext.m(addedContext, new r_2(ref));
            if (addedValue) {
                ref.c = ((f_2) ref.c).m(addedContext, q_2.c);
            }
            addedContext = (f_2) ref.c;
        }
        f_2 combined = scopeContext.G(addedContext);
        og.c_2 dispatcher = i0_2.a;
        // i0_2.a is added only when the merged context is not already it and has no e_2.a_2.c
        // element.
        f_2 context = combined != dispatcher && combined.a(e_2.a_2.c) == null ? combined.G(dispatcher) : combined;
        e0_2 coroutine = new e0_2<>(context, true);
        // If starting fails synchronously, the coroutine is completed with that failure before
        // rethrowing, so it is not left active.
        try {
            d_2.A(c_2.l(c_2.g(coroutine, coroutine, block)), h_2.a, null);
            return coroutine;
        } catch (Throwable throwable) {
            coroutine.f(d6.g_2.f(throwable));
            throw throwable;
        }
    }

    // Returns the first brace-balanced block after key that contains "playable_url", else the last block found.
    public static String extractJsonBlock(String content, String key) {
        String block = "";
        int searchFrom = 0;
        int keyIndex;

        do {
            keyIndex = l_2.Y(content, key, searchFrom, false, 4);
            int length = content.length();

            // A match at offset 0 counts as absent and ends the search, the same as no match.
            if (keyIndex > 0) {
                int iLeftCount = 0;
                int iRightCount = 0;
                // Scanning starts just after the key. If that character is not a brace, the counts
                // are already equal and the block is that one character.
                int scanIndex = keyIndex + key.length();
                for (; scanIndex < length; scanIndex++) {
                    char ch = content.charAt(scanIndex);
                    if (ch == '{') {
                        iLeftCount++;
                    } else if (ch == '}') {
                        iRightCount++;
                    }
                    if (iLeftCount == iRightCount) {
                        // The next search resumes at the closing brace, so keys nested inside this
                        // block are never visited.
                        searchFrom = scanIndex;
                        break;
                    }
                }

                // If the text ran out unbalanced, searchFrom still points before this key and the
                // loop stops.
                if (searchFrom > keyIndex) {
                    // From just after the key through the closing brace, inclusive. A key of
                    // length 8 at 10 with its brace at 40 gives characters 18 to 40.
                    block = content.substring(key.length() + keyIndex, searchFrom + 1);
                    Intrinsics.e(block, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    if (l_2.T(block, "playable_url")) {
                        return block;
                    }
                } else {
                    // no balanced end after this key
                    break;
                }
            }
        } while (keyIndex > 0);

        // Empty when the key never occurs past offset 0.
        return block;
    }


    public static DownloadModel parseVideoModel(String sourceCode, String sourceUrl) {
        Intrinsics.f(sourceCode, "source");
        Intrinsics.f(sourceUrl, "url");
        try {
            // The bracket is escaped because Pattern would otherwise read it as a character class.
            String startStr = "\\[\"VideoPlayerShakaPerformanceLoggerConfig";
            Matcher matcher = Pattern.compile(startStr).matcher(sourceCode);
            Intrinsics.e(matcher, "compile(startStr).matcher(source)");
            if (matcher.find()) {
                int iIndexOf = matcher.start();
                int endIndex = l_2.Y(sourceCode, "});", iIndexOf, false, 4);
                if (endIndex > -1) {
                    // The marker text is 41 characters, so +42 skips it and one following
                    // character. endIndex + 1 keeps the "}" of "});".
                    String jsonString = sourceCode.substring(iIndexOf + 42, endIndex + 1);
                    Intrinsics.e(jsonString, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String extractJsonBlock = extractJsonBlock(jsonString, "\"media\":");
                    if (!TextUtils.isEmpty(extractJsonBlock)) {
                        extractJsonBlock = extractJsonBlock(jsonString, "\"video\":");
                    }
                    // Empty or malformed text throws JSONException here. The outer catch turns it
                    // into a null result.
                    JSONObject jSONObject = new JSONObject(extractJsonBlock);
                    String seId = jSONObject.optString("id");
                    // getJSONObject throws when "story" is absent, which also ends in null.
                    JSONObject jsonObjectStory = jSONObject.getJSONObject("story");
                    JSONArray optJSONArray = null;
                    if (jsonObjectStory != null) {
                        optJSONArray = jsonObjectStory.optJSONArray("attachments");
                    }
                    if (optJSONArray != null) {
                        int length = optJSONArray.length();
                        // One model gathers every attachment. The id comes from the top-level
                        // object and is rewritten on each pass.
                        DownloadModel model_download = new DownloadModel();
                        int index = 0;
                        while (index < length) {
                            JSONObject media = null;
                            JSONObject attachment = optJSONArray.optJSONObject(index);
                            if (attachment != null) {
                                media = attachment.optJSONObject("media");
                            }
                            model_download.setId(seId);
                            if (media != null) {
                                JSONObject owner = media.optJSONObject("owner");
                                // A media entry without "owner" throws here, and the whole parse
                                // returns null.
                                model_download.setAccount(owner.optString("id"));
                                // The title is taken from the whole page, not the JSON. "<title>"
                                // is 7 characters, hence +7. Both tags must sit past offset 0, or
                                // description and name stay unset.
                                int titleStart = l_2.Y(sourceCode, "<title>", 0, false, 6);
                                int titleEnd = l_2.Y(sourceCode, "</title>", 0, false, 6);
                                if (titleStart > 0 && titleEnd > 0) {
                                    String title = sourceCode.substring(titleStart + 7, titleEnd);
                                    Intrinsics.e(title, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                    List strList = l_2.g0(title, new String[]{"|"});
                                    int size = strList.size();
                                    // The description takes the first element and the name the
                                    // last. A one-element list feeds both from the same text.
                                    String description = (String) strList.get(0);
                                    String lastPart = (String) strList.get(size - 1);
                                    model_download.setDescription(description);
                                    model_download.setName(l_2.j0(jg.h_2.P(lastPart, "By", "")).toString());
                                }
                                model_download.setAvatar("");
                                String playUrl = media.optString("playable_url_quality_hd");
                                if (playUrl == null) {
                                    playUrl = media.optString("playable_url");
                                }
                                model_download.setOrg_url(sourceUrl);
                                if (playUrl != null) {
                                    DownloadData downloadData = new DownloadData();
                                    downloadData.setUrl(playUrl);
                                    downloadData.setVideo(true);
                                    downloadData.setMediaType("mp4");
                                    // A missing "preferred_thumbnail" throws and discards every
                                    // entry collected so far.
                                    JSONObject object_thumb = media.getJSONObject("preferred_thumbnail");
                                    String image = null;
                                    if (object_thumb != null) {
                                        JSONObject image_json = object_thumb.optJSONObject("image");
                                        if (image_json != null) {
                                            image = image_json.optString("uri");
                                        }
                                    }

                                    downloadData.setThumbnail(image);
                                    downloadData.setId(media.optString("id"));
                                    // Only attachments with media add an entry. The others still
                                    // set the id.
                                    model_download.getDownloadList().add(downloadData);
                                }
                            }
                            index++;
                        }
                        // The model is returned even when its download list is empty.
                        model_download.setSource("Facebook");
                        return model_download;
                    }
                }
            } else {
                String jsonBlock = "\"flexible_height_share_image\":";
                Matcher matcher_json = Pattern.compile(jsonBlock).matcher(sourceCode);
                Intrinsics.e(matcher_json, "compile(startStr).matcher(source)");
                if (matcher_json.find()) {
                    int blockEnd = l_2.Y(sourceCode, "}", matcher_json.start(), false, 4);
                    if (blockEnd > -1) {
                        String jsonString = sourceCode.substring(matcher_json.start() + jsonBlock.length(), blockEnd + 1);
                        Intrinsics.e(jsonString, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        new JSONObject(jsonString);
                        new DownloadModel();
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Also reached when the marker, "});" or the attachments array is missing.
        return null;
    }

    @Override // v9.v1_2
    public Object E_2() {
        List values = y1_2.a;
        return kb_2.d.E().J();
    }

    @Override // wg.b_2
    public void a(b0 value) {
    }
}
