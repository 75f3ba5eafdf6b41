/*
 * BaseEvent subclass holding a SocialPlatform in a public field; it has the same shape as the
 * logout event but is a distinct type.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;

import video.fetch.SocialPlatform;

public class UserLoginRequest extends BaseEvent {
    public SocialPlatform platform;
    public UserLoginRequest(SocialPlatform platform) {
        this.platform = platform;
    }
}
