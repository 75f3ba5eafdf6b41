/*
 * Empty public class that declares no fields, methods or constructors.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

public class DataBindingTriggerClass {
}
