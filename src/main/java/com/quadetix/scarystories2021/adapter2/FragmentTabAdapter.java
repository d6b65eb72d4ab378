/*
 * Supplies a pager with fragments from a list, one page per entry in list order; a null list
 * yields zero pages.
 */
package com.quadetix.scarystories2021.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentTabAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
        this(fragmentManager, fragmentList,  null);
    }

    public FragmentTabAdapter(
        FragmentManager fragmentManager,
        List<Fragment> fragmentList,
        List<CharSequence> titles
        ) {
        super(fragmentManager);
        // The list is kept by reference rather than copied, so getCount and getItem see later
        // changes to it.
        this.fragments = fragmentList;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Null is returned only when the list is null, and then getCount reports zero pages.
        return fragments == null ? null : fragments.get(position);
    }
}
