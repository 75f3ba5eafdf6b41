package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 240000;
  public static final String VERSION_NAME = "2.4.0.240000";
}
