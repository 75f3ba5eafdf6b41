/*
 * Holds one signed-in account as plain mutable state: name, avatar link, description, username,
 * id, a cookie string and a flag marking it as the current account. Values come in through the
 * seven-argument constructor or the setters and are read back through getters, with no checks or
 * derived values.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean;

public class Account {

    public String getAvator() {
        return this.avator;
    }

    public String getCookies() {
        return this.cookies;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getId() {
        return this.id;
    }

    /**
     * getIsCurrent and isCurrent read the same field, and setCurrent and setIsCurrent both write
     * it, so either pair can be used.
     */
    public boolean getIsCurrent() {
        return this.isCurrent;
    }

    public String getName() {
        return this.name;
    }

    public String getUsername() {
        return this.username;
    }

    public boolean isCurrent() {
        return this.isCurrent;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setCookies(String cookies) {
        this.cookies = cookies;
    }

    public void setCurrent(boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCurrent(boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    private String avator;
    private String cookies;
    private String desc;
    private String id;
    private boolean isCurrent;
    private String name;
    private String username;

    /**
     * The argument order differs from the field order: name comes first and cookies sixth, and
     * since six of the arguments are Strings, swapping two of them still compiles.
     */
    public Account(String name, String avator, String desc, String username, String id, String cookies, boolean isCurrent) {
        this.name = name;
        this.avator = avator;
        this.desc = desc;
        this.username = username;
        this.id = id;
        this.cookies = cookies;
        this.isCurrent = isCurrent;
    }

    /**
     * Leaves every String null and isCurrent false until the setters run.
     */
    public Account() {
    }
}
