/*
 * Checks under Robolectric that a download record and its item list survive a save and load
 * through DBManager, that records match by their original link, and that LinkUtils accepts known
 * hosts, pulls a link out of shared text and strips its query. The model helper builds each record
 * and marks an item as a video only when its URL ends in .mp4. The first test deletes what it
 * saved, so its last check finds the database empty.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util.LinkUtils;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database.DBManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J23/J29/J34's ground: downloads kept in the database; LinkUtils' rules for shared links. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Builds an unsaved record with one item per URL, added in argument order; the load test
     * relies on that order when it reads item 0 back as the .mp4.
     */
    private static DownloadModel model(String orgUrl, long created, String... urls) {
        DownloadModel model = new DownloadModel();
        model.setOrg_url(orgUrl);
        model.setCreateDate(created);
        for (String url : urls) {
            DownloadData item = new DownloadData();
            item.setUrl(url);
            // Only the .mp4 suffix marks a video, so b.mp4 is the one item later asserted as a
            // video.
            item.setIsVideo(url.endsWith(".mp4"));
            model.getDownloadList().add(item);
        }
        return model;
    }

    @Test
    public void downloadsAreSavedLoadedNewestFirstAndDeleted() {
        DownloadModel older = model("https://www.instagram.com/p/old/", 1000L, "https://cdn.test/a.jpg");
        DownloadModel newer = model("https://www.instagram.com/p/new/", 2000L,
                "https://cdn.test/b.mp4", "https://cdn.test/c.jpg");
        DBManager.save(older);
        DBManager.save(newer);

        // loadAll is expected to return the newest first: the record with createDate 2000 comes
        // before the one with 1000.
        List<DownloadModel> loaded = DBManager.getInstance().loadAll();
        assertEquals(2, loaded.size());
        assertEquals("https://www.instagram.com/p/new/", loaded.get(0).getOrg_url());
        assertEquals(2, loaded.get(0).getDownloadList().size());
        assertEquals("https://cdn.test/b.mp4", loaded.get(0).getDownloadList().get(0).getUrl());
        assertTrue(loaded.get(0).getDownloadList().get(0).isVideo());

        // Both loaded rows must be deleted for the empty check below to hold.
        DBManager.getDaoSession().downloadModelDao.delete(loaded.get(0));
        DBManager.getDaoSession().downloadModelDao.delete(loaded.get(1));
        assertTrue(DBManager.loadAll().isEmpty());
    }

    /** Lists find a download by its link; one without a link (a story's), null or another type matches none. */
    @Test
    public void aDownloadMatchesOnlyOneOfTheSameLink() {
        DownloadModel post = model("https://www.instagram.com/p/a/", 1000L);
        // The lookup passes although the dates differ (1000 vs 2000), so equality rests on the
        // original link, not the creation date.
        assertTrue(List.of(post).contains(model("https://www.instagram.com/p/a/", 2000L)));
        DownloadModel story = new DownloadModel();
        assertFalse(List.of(post).contains(story));
        assertFalse(post.equals(null));
        assertFalse(post.equals("https://www.instagram.com/p/a/"));
        // With the story first, removing post must pass over it and find post by equality;
        // removing story then still finds it, so a record with no link still equals itself.
        List<DownloadModel> picked = new ArrayList<>(List.of(story, post));
        assertTrue(picked.remove(post));
        assertTrue(picked.remove(story));
    }

    @Test
    public void linkRules() {
        // Reset to null before the checks so that no host list set elsewhere affects them.
        LinkUtils.supportedHosts = null;
        assertTrue(LinkUtils.isSupportedUrl("https://www.tiktok.com/@a/video/1"));
        assertTrue(LinkUtils.isSupportedUrl("https://pin.it/xyz"));
        // An unlisted host and an empty string are both rejected.
        assertFalse(LinkUtils.isSupportedUrl("https://example.org/video"));
        assertFalse(LinkUtils.isSupportedUrl(""));

        // extractUrl keeps the query string; only cleanUrl below drops it.
        assertEquals("https://www.instagram.com/reel/C1/?igsh=abc",
                LinkUtils.extractUrl("Watch this https://www.instagram.com/reel/C1/?igsh=abc now"));
        // With no link in the text the result is an empty string, not null.
        assertEquals("", LinkUtils.extractUrl("no link here"));

        assertEquals("https://www.instagram.com/reel/C1/",
                LinkUtils.cleanUrl("https://www.instagram.com/reel/C1/?igsh=abc"));
        assertEquals("https://bad url/x", LinkUtils.cleanUrl("https://bad url/x"));  // invalid: kept as given
    }
}
