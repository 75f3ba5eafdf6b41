/*
 * Event carrying an Account and an int state. The class defines SUCCESS as 1 and FAIL as 2 as
 * values for state, though the constructor accepts any int.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.Account;

public class EventUserLogin extends BaseEvent {
    public static final int SUCCESS = 1;
    public static final int FAIL = 2;
    public Account account;
    public int state;
    public EventUserLogin(Account account, int state) {
        this.account = account;
        this.state = state;
    }
}
