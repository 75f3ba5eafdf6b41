package app.dialog;

import android.view.View;
import android.widget.AdapterView;

import app.adapter.WebParserAdapter;

/**
 * A tap marks that row as selected in the dialog's
 * WebParserAdapter; nothing happens while that adapter is null.
 */
public final class WebParserItemClickListener implements AdapterView.OnItemClickListener {
    public final WebParserDialog dialog;

    public WebParserItemClickListener(WebParserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WebParserAdapter adapter = this.dialog.adapter;
        if (adapter != null) {
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();
        }
    }
}
