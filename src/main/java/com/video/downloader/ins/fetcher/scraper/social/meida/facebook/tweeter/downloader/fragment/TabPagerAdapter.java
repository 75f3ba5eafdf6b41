/*
 * Supplies the download screen's tabs to the indicator base. It builds one centred title view for
 * each entry of the host's tabTitles, plus a line that marks the selected one. Each title carries
 * a TabClickListener for its index, which moves the pager to that page.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;

import indicator.PagerAdapterBase;

public final class TabPagerAdapter extends PagerAdapterBase {
    public final DownloadFragment host;

    public TabPagerAdapter(DownloadFragment host) {
        this.host = host;
    }

    @Override
    public int getCount() {
        // One tab per title, so adding a title to the host adds a tab.
        return host.tabTitles.length;
    }

    /** The tab's title, in the accent colour while selected; a tap shows its page. */
    @Override
    public View getTitleView(Context context, int index) {
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(host.getString(host.tabTitles[index]));
        // A state list uses the first set that matches. The selected state comes first and the
        // empty set comes last as the default; swapping the two arrays would give every title the
        // secondary colour.
        title.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{ContextCompat.getColor(context, R.color.dialog_button),
                        ContextCompat.getColor(context, R.color.dialog_text_secondary)}));
        title.setOnClickListener(new TabClickListener(this, index));
        return title;
    }

    /** A line in the accent colour under the selected title. */
    @Override
    public View getIndicator(Context context) {
        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_button));
        // Full width and 3 dp tall, converted to pixels for the screen density.
        line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(3)));
        return line;
    }
}
