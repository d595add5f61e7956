/*
 * Feeds the guide ViewPager its pages. getItem builds a GuidePage that carries its position in the
 * arguments and the activity given to setForActivity. Each page colours itself and sets its title
 * by indexing the arrays with that position. Only the last page, at position COUNT - 1, shows its
 * enter button, which starts MainActivity and finishes the activity.
 */
package com.draderix.chinachesstwo.ui.main.viewpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.ui.main.activity.MainActivity;

/**
 * The guide pages, as many as Circle has dots; the last one's button opens the main screen and
 * closes the guide activity it was handed.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    /**
     * Both arrays are indexed by page position, so each needs at least Circle.COUNT entries; with
     * COUNT at 3, both hold exactly 3.
     */
    private static final int[] COLORS = {0xFFB03A2E, 0xFF2E6FB0, 0xFF2E9B57};
    private static final String[] TITLES = {"跟着视频学象棋", "图文教程随时看", "双人对弈练棋艺"};
    private Activity activity;

    public MyPagerAdapter(FragmentManager fm) {
        // With this behaviour only the page on screen is resumed; the neighbouring pages stop at
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setForActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        GuidePage page = new GuidePage();
        Bundle args = new Bundle();
        args.putInt("position", position);
        page.setArguments(args);
        // The activity is a plain field and not an argument, so it is lost when a page is rebuilt
        // from saved state; onCreateView then falls back to requireActivity.
        page.activity = activity;
        return page;
    }

    @Override
    public int getCount() {
        return Circle.COUNT;
    }

    public static class GuidePage extends Fragment {
        Activity activity;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            int position = getArguments().getInt("position");
            View view = inflater.inflate(R.layout.guide_page, container, false);
            view.setBackgroundColor(COLORS[position]);
            ((TextView) view.findViewById(R.id.tv_guide_title)).setText(TITLES[position]);
            View enter = view.findViewById(R.id.btn_guide_enter);
            if (position == Circle.COUNT - 1) {
                enter.setVisibility(View.VISIBLE);
                if (activity == null) {
                    activity = requireActivity(); // recreated by the FragmentManager, not by getItem
                }
                enter.setOnClickListener(v -> {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                });
            }
            return view;
        }
    }
}
