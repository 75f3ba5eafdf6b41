/*
 * Drives three dialogs inside a Robolectric FragmentActivity that uses the app's theme: the keypad
 * PasswordDialog in set and check modes, the DownloadSelectionDialog picker that posts an
 * EventDownload, and RatingPrompt, which is gated by stored timestamps. Dialog state lives in
 * AppConfig's shared preferences, so setUp creates the AppConfig instance and tearDown removes the
 * password and rating keys. Each test therefore starts with no password and no rating history.
 * Listeners and an EventBus subscriber record what the dialogs hand back, so the tests can assert
 * on it after simulated clicks.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dialog.DownloadSelectionDialog;
import app.prefs.AppConfig;
import app.dialog.RatingPrompt;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventDownload;

import java.util.ArrayList;
import java.util.List;

import lock.PasswordDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The rules the dialogs hold: private-folder password, multi-item picker, rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class DialogRulesTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup() runs the activity lifecycle, so it is in place when the
        // dialogs' views inflate.
        host.get().setTheme(R.style.AppTheme);
        activity = host.setup().get();
        // Creates the AppConfig instance before any test reads or writes its preferences.
        AppConfig.Companion.getInstance();
    }

    @After
    public void tearDown() {
        // commit() writes synchronously, so the next test starts with these three keys gone.
        AppConfig.sharedPreferences.edit().remove("password").remove("showrating")
                .remove("canshow_rating").commit();
    }

    /** Types digits on the dialog's keypad (1-9 at 0-8, 0 at 10, delete at 11). */
    private static void type(PasswordDialog dialog, String keys) {
        GridView keypad = dialog.findViewById(R.id.gridview);
        for (char key : keys.toCharArray()) {
            // Maps a typed character to a keypad position: '<' gives KEY_DELETE, '0' gives 10, and
            // '1' to '9' give key - '1', so '2' gives 1 and '9' gives 8.
            int position = key == '<' ? PasswordDialog.KEY_DELETE : key == '0' ? 10 : key - '1';
            keypad.performItemClick(null, position, 0);
        }
    }

    @Test
    public void passwordIsSetThenOnlyTheSameOneOpens() {
        PasswordDialog setDialog = new PasswordDialog(activity, listener(new ArrayList<>()), true);
        setDialog.show();
        // In set mode, typing 2580 alone stores the password and dismisses the dialog, with no
        // separate confirm tap.
        type(setDialog, "2580");
        assertEquals("2580", AppConfig.getPassword());
        assertFalse(setDialog.isShowing());

        // Check mode, as MainActivity joins it: the folder opens only when the typed text matches.
        List<String> typed = new ArrayList<>();
        PasswordDialog wrong = new PasswordDialog(activity, listener(typed), false);
        wrong.show();
        type(wrong, "2581");
        PasswordDialog right = new PasswordDialog(activity, listener(typed), false);
        right.show();
        // Trace: 2, 5 and 9 are typed, delete removes the 9, then 8 and 0 give 2580, the stored
        // value; each dialog confirms once, so typed holds 2581 and then 2580.
        type(right, "259<80");
        assertEquals(2, typed.size());
        // Check mode hands back the typed text even when it is wrong; the comparison with
        // AppConfig happens in the caller.
        assertFalse(TextUtils.equals(AppConfig.getPassword(), typed.get(0)));
        assertTrue(TextUtils.equals(AppConfig.getPassword(), typed.get(1)));
        // Check mode leaves the stored password unchanged.
        assertEquals("2580", AppConfig.getPassword());
    }

    /**
     * Collects each confirmed password in arrival order; cancel and delete do nothing, because
     * these tests only count confirms.
     */
    private static PasswordDialog.Listener listener(List<String> typed) {
        return new PasswordDialog.Listener() {
            @Override
            public void onConfirm(String password) {
                typed.add(password);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDelete() {
            }
        };
    }

    public static final class DownloadCaptor {
        public EventDownload event;

        @Subscribe
        public void onDownload(EventDownload event) {
            this.event = event;
        }
    }

    @Test
    public void pickerSelectsAllCountsAndSendsOnlyTheChosenItems() {
        DownloadModel model = new DownloadModel();
        for (String url : new String[] {"https://cdn.test/a.mp4", "https://cdn.test/b.jpg", "https://cdn.test/c.jpg"}) {
            DownloadData item = new DownloadData();
            item.setUrl(url);
            model.getDownloadList().add(item);
        }
        DownloadSelectionDialog dialog = new DownloadSelectionDialog(activity, model);
        dialog.show();
        TextView download = dialog.findViewById(R.id.download);
        // All three items start selected, so the label counts 3.
        assertEquals("Download (3)", download.getText().toString());

        // With all items selected, the first tap clears every item and disables the download
        // button; the second tap selects them all again.
        dialog.findViewById(R.id.select_all_text).performClick();
        assertFalse(download.isEnabled());
        assertEquals("Download", download.getText().toString());
        assertFalse(model.getDownloadList().get(2).isSelected());
        dialog.findViewById(R.id.select_all_text).performClick();
        assertTrue(download.isEnabled());
        assertTrue(model.getDownloadList().get(2).isSelected());

        // A tap on the first row unselects it: the count drops and the label offers "select all".
        GridView grid = dialog.findViewById(R.id.gridview);
        dialog.adapter.getView(0, null, grid).performClick();
        assertEquals("Download (2)", download.getText().toString());
        assertEquals("Select all", dialog.selectAllText.getText().toString());

        DownloadCaptor captor = new DownloadCaptor();
        // The default bus is shared, so the captor is registered only around the click and
        // unregistered in finally, even if the click throws.
        EventBus.getDefault().register(captor);
        try {
            download.performClick();
        } finally {
            EventBus.getDefault().unregister(captor);
        }
        // The event carries only the two items still selected, in list order, so b.jpg comes
        // first; the dialog's own model keeps all three, and the click also dismisses the dialog.
        assertEquals(2, captor.event.data.getDownloadList().size());
        assertEquals("https://cdn.test/b.jpg", captor.event.data.getDownloadList().get(0).getUrl());
        assertEquals(3, model.getDownloadList().size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ratingPromptWaits48HoursAndStopsAfterRating() {
        RatingPrompt.showRatingIfNeeded(activity);
        // With no stored timestamp, the first call shows the prompt.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();

        // Shown a moment ago: not again within 48 h.
        RatingPrompt.showRatingIfNeeded(activity);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Backdating the timestamp to 49 hours ago (49 * 3600 * 1000 ms), which is past the
        // 48-hour wait, lets the next call show the prompt again.
        AppConfig.sharedPreferences.edit()
                .putLong("showrating", System.currentTimeMillis() - 49L * 3600 * 1000).commit();
        RatingPrompt.showRatingIfNeeded(activity);
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        // Rating opens the store page and turns the prompt off for good.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The store intent targets this app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        // Removing the timestamp would allow a show under the time rule alone, so the unchanged
        // count shows that the confirm tap stored a separate stop flag.
        AppConfig.sharedPreferences.edit().remove("showrating").commit();
        RatingPrompt.showRatingIfNeeded(activity);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
