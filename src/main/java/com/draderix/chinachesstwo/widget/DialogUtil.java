package com.draderix.chinachesstwo.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.utils.ScreenUtils;

/** The app's small dialogs; each is returned unshown, callers look up its buttons and show it. */
public class DialogUtil {
    /** Privacy consent at first start: 不同意 / 同意并继续. */
    public static Dialog showFirstPrivateTip(Context context) {
        return create(context, R.layout.dialog_main_first_tip, false);
    }

    /** After a refusal: 退出应用 / 同意并继续. */
    public static Dialog showFirstPrivateNoAgreeTip(Context context) {
        return create(context, R.layout.dialog_main_first_reject_tip, false);
    }

    /** Before a reward ad that unlocks a video: 取消 / 看广告. */
    public static Dialog showVideoAdConfirm(Context context) {
        return confirm(context, "观看一段广告视频后即可播放本课程，是否继续？", "看广告");
    }

    /** Before deleting every row of the history or collect list: 取消 / 清空. */
    public static Dialog showMineChangeDelete(Context context) {
        return confirm(context, "确定清空全部记录吗？清空后无法恢复。", "清空");
    }

    private static Dialog confirm(Context context, String message, String confirmText) {
        Dialog dialog = create(context, R.layout.dialog_mine_change_delete, true);
        ((TextView) dialog.findViewById(R.id.tv_dialog_mine_change_desc)).setText(message);
        ((TextView) dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm)).setText(confirmText);
        return dialog;
    }

    private static Dialog create(Context context, int layoutRes, boolean cancelable) {
        Dialog dialog = new Dialog(context, R.style.dialog_custom);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(context) * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
