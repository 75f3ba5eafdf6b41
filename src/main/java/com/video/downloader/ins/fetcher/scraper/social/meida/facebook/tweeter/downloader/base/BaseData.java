/*
 * Empty Serializable base type that gives subclasses serializability and no fields or behavior.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base;

import java.io.Serializable;

public class BaseData implements Serializable {
}
