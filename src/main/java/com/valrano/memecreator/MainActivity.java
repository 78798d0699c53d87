/*
 * Builds the launcher's tabbed pager. A FragmentPagerAdapter maps each position to one category
 * fragment and takes both its titles and its page count from one resource array. The activity then
 * starts ad consent, analytics and the rate check.
 */
package com.valrano.memecreator;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valrano.memecreator.fragment.AdvicesFragment;
import com.valrano.memecreator.fragment.AnimalsFragment;
import com.valrano.memecreator.fragment.BabysFragment;
import com.valrano.memecreator.fragment.OthersFragment;
import com.valrano.memecreator.lib.AdManager;
import com.valrano.memecreator.lib.Analytics;
import com.valrano.memecreator.lib.Utils;

/**
 * Launcher: one tab per template category, each tab a fragment with its grid.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Order must match the switch in getItem: position 0 is advice, 1 animal, 2 baby and 3 other.
     * The array length also sets the page count.
     */
    private static final int[] TAB_TITLES = {R.string.memes_advice, R.string.memes_animal, R.string.memes_baby, R.string.memes_other};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = findViewById(R.id.viewpager);
        // With this behaviour only the visible page's fragment is resumed; neighbouring pages are
        // created but held at STARTED.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new AdvicesFragment();
                    case 1:
                        return new AnimalsFragment();
                    case 2:
                        return new BabysFragment();
                    // Position 3, and any larger index, yields the others tab.
                    default:
                        return new OthersFragment();
                }
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TAB_TITLES[position]);
            }
        });

        // Runs on every creation of the launcher, after the pager is set up.
        AdManager.initializeConsent(this);
        Analytics.initialize(this);
        Utils.verifyAppRate(this);
    }
}
