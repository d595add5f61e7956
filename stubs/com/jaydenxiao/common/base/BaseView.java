// Stand-in for the MVP base library the app was built on (not served by any registry):
// the callbacks every screen's view offers its presenter.
package com.jaydenxiao.common.base;

public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
