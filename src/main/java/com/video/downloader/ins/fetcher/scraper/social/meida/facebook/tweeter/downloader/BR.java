/*
 * Holds the binding variable id table, where _all is id 0.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

public class BR {
  public static final int _all = 0;
}
