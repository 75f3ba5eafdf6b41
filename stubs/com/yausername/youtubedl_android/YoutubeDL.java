package com.yausername.youtubedl_android;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for youtubedl-android's YoutubeDL engine (it runs yt-dlp on Android python binaries,
 * which can't run on this host): only what the app calls, handed on to Debian's `yt-dlp` package.
 * init has nothing to unpack; getInfo runs `yt-dlp --dump-single-json` and reads its JSON into the
 * library's VideoInfo; the package is updated by apt, so an update only checks that it runs.
 */
public final class YoutubeDL {
    private static final YoutubeDL INSTANCE = new YoutubeDL();

    public enum UpdateStatus { DONE, ALREADY_UP_TO_DATE }

    public static final class UpdateChannel {
        public static final UpdateChannel _STABLE = new UpdateChannel();

        private UpdateChannel() {
        }
    }

    private YoutubeDL() {
    }

    public static YoutubeDL getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context appContext) throws YoutubeDLException {
    }

    public VideoInfo getInfo(YoutubeDLRequest request) throws YoutubeDLException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add("--dump-single-json");
        command.addAll(request.buildCommand());
        try {
            return new ObjectMapper().readValue(run(command), VideoInfo.class);
        } catch (IOException e) {
            throw new YoutubeDLException("Unable to parse video information", e);
        }
    }

    public synchronized UpdateStatus updateYoutubeDL(Context appContext, UpdateChannel channel) throws YoutubeDLException {
        if (version(appContext) == null) {
            throw new YoutubeDLException("yt-dlp is not installed");
        }
        return UpdateStatus.ALREADY_UP_TO_DATE;
    }

    /** The installed yt-dlp's version, or null when it can't be run. */
    public String version(Context appContext) {
        try {
            return run(List.of("--version")).trim();
        } catch (YoutubeDLException | InterruptedException e) {
            return null;
        }
    }

    /** yt-dlp's standard output; a failed run throws with its error output. */
    private static String run(List<String> args) throws YoutubeDLException, InterruptedException {
        List<String> command = new ArrayList<>(args);
        command.add(0, "yt-dlp");
        File err = null;
        try {
            err = File.createTempFile("yt-dlp", ".err");
            Process process = new ProcessBuilder(command).redirectError(err).start();
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new YoutubeDLException(new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8));
            }
            return out;
        } catch (IOException e) {
            throw new YoutubeDLException(e);
        } finally {
            if (err != null) {
                err.delete();
            }
        }
    }
}
