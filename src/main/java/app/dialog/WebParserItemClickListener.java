package app.dialog;

import android.view.View;
import android.widget.AdapterView;

import app.ui2.WebParserAdapter;

/**
 * The field named adapter holds the dialog. A tap marks that row as selected in the dialog's
 * WebParserAdapter; nothing happens while that adapter is null.
 */
public final class WebParserItemClickListener implements AdapterView.OnItemClickListener {
    public final WebParserDialog adapter;

    public WebParserItemClickListener(WebParserDialog dialog) {
        this.adapter = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WebParserAdapter adapter = this.adapter.adapter;
        if (adapter != null) {
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();
        }
    }
}
