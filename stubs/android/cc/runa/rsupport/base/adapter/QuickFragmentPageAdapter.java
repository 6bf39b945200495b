// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** ViewPager 用的 Fragment 适配器，标题可为 null */
public class QuickFragmentPageAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<T> mFragments;
    private final String[] mTitles;

    @SuppressWarnings("deprecation")
    public QuickFragmentPageAdapter(FragmentManager fm, List<T> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
