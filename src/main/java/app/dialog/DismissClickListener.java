/*
 * Click handler that closes the HowToUseDialog it was built with; HowToUseDialog attaches one to
 * its understood view.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final HowToUseDialog dialog;

    public DismissClickListener(HowToUseDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
