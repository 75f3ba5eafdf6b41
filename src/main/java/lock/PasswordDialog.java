/*
 * Builds a keypad dialog that gathers exactly PASSWORD_LENGTH digits. Every key press goes through
 * onKey, which edits the input buffer and redraws one dot per digit. Cancel and delete are
 * reported to the listener at once. The fourth digit finishes the dialog: in set mode the password
 * is stored first, then onConfirm runs and the dialog closes.
 */
package lock;

import android.content.Context;
import android.widget.GridView;
import android.widget.TextView;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseDialog;

import app.prefs.AppConfig;
import app.adapter.PasswordNumberAdapter;

/**
 * The private folder's 4-digit password keypad. In set mode the typed password is saved; in check
 * mode it is handed to the listener, which compares it with the saved one.
 */
public final class PasswordDialog extends BaseDialog {
    /**
     * onKey finishes the dialog exactly when the input reaches this many characters.
     */
    public static final int PASSWORD_LENGTH = 4;
    /** Keypad positions of R.array.password_number that are not digits. */
    public static final int KEY_CANCEL = 9;
    /**
     * Any keypad position other than KEY_CANCEL and KEY_DELETE is taken as a digit key.
     */
    public static final int KEY_DELETE = 11;

    public interface Listener {
        void onConfirm(String password);

        void onCancel();

        void onDelete();
    }

    public final Listener listener;
    public final boolean setMode;
    /**
     * The digits typed so far, oldest first. The dialog closes when it reaches PASSWORD_LENGTH, so
     * it never grows past that.
     */
    public final StringBuilder input = new StringBuilder();
    public final TextView dots;
    public final PasswordNumberAdapter adapter;

    public PasswordDialog(Context context, Listener listener, boolean setMode) {
        super(context);
        this.listener = listener;
        this.setMode = setMode;
        setContentView(R.layout.dialog_password);
        // The dialog is not closed by a tap outside, so it ends only through the cancel key or a
        // full password.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.title)).setText(setMode ? R.string.password_set_title : R.string.password_enter_title);
        dots = findViewById(R.id.password_dots);
        GridView keypad = findViewById(R.id.gridview);
        adapter = new PasswordNumberAdapter(context);
        keypad.setAdapter(adapter);
        // Keypad clicks only report their position; onKey decides what that position means.
        keypad.setOnItemClickListener((parent, view, position, id) -> onKey(position));
    }

    public void onKey(int position) {
        if (position == KEY_CANCEL) {
            listener.onCancel();
            dismiss();
            return;
        }
        if (position == KEY_DELETE) {
            // Delete on empty input removes nothing, but the dots are still redrawn and onDelete
            // still fires.
            if (input.length() > 0) {
                input.deleteCharAt(input.length() - 1);
            }
            // One dot per typed digit, so the digits themselves are never shown.
            dots.setText("\u25CF".repeat(input.length()));
            listener.onDelete();
            return;
        }
        // The adapter item at this position must be a String; another type throws
        // ClassCastException here.
        input.append((String) adapter.getItem(position));
        dots.setText("\u25CF".repeat(input.length()));
        // For example, pressing the keys for 1, 2, 3 and 4 makes "1234" at this step and finishes
        // the dialog.
        if (input.length() == PASSWORD_LENGTH) {
            String password = input.toString();
            if (setMode) {
                // The password is saved before onConfirm runs, so the listener already sees the
                // new value.
                AppConfig.setPassword(password);
            }
            listener.onConfirm(password);
            dismiss();
        }
    }
}
