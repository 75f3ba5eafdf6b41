package com.applovin.exoplayer2;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.FragmentHome;

import io.reactivex.functions.Consumer;

/**
 * Stand-in (not AppLovin's) for two compiled helpers under one compiled name: the outlined string
 * building (appends the number, then the text, and returns the whole), and, as an instance, the
 * lambda FragmentHome hands RxJava for a failed yt-dlp update (onYoutubeDlUpdateFailed).
 */
public final class m0_2 implements Consumer<Throwable> {
    public m0_2() {
    }

    @Override
    public void accept(Throwable error) {
        FragmentHome.onYoutubeDlUpdateFailed(error);
    }

    public static String d(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }
}
