package com.draderix.chinachesstwo.ui.mine.activity;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.ui.main.fragment.ExcelFragment;

/**
 * The history host switched to the collect list through the fragment's own collect button action.
 */
public class CollectMineActivity extends HistoryMineActivity {

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText(R.string.screen_collect);
        ((ExcelFragment) getSupportFragmentManager().findFragmentById(R.id.fg_activity_mine_host)).clickCollect();
    }
}
