// Stand-in for MagicIndicator's ViewPagerHelper listener (not served here): tells the indicator which
// page the pager shows.
package pg;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class c_2 implements ViewPager.OnPageChangeListener {
    private final MagicIndicator indicator;

    public c_2(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
