/*
 * Supplies a view pager with four pages, built fresh through each fragment's newInstance factory
 * whenever the pager asks for that index: measure, science, record list and settings.
 */
package com.nortevia.monitor.core.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nortevia.monitor.core.measure.MeasureFragment;
import com.nortevia.monitor.core.record.RecordNewFragment;
import com.nortevia.monitor.core.science.ScienceFragment;
import com.nortevia.monitor.core.setting.SettingFragment;

public class MonitorFragmentAdapter extends FragmentPagerAdapter {

    public MonitorFragmentAdapter(FragmentManager fm) {
        super(fm);
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Only indexes 0 to 3 produce a fragment, matching getCount below, so adding a page means
        // adding a case here and raising that count together.
        switch (position) {

            case 0:
                fragment = MeasureFragment.newInstance();
                break;
            case 1:
                fragment = ScienceFragment.newInstance();
                break;
            case 2:
                fragment = RecordNewFragment.newInstance();
                break;
            case 3:
                fragment = SettingFragment.newInstance();
                break;
        }

        return fragment;
    }


    @Override
    public int getCount() {
        // The pager never asks getItem for an index at or above this count.
        return 4;
    }
}
