// Replacement for the youth banner 1.4 click listener: the position of the image shown when clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
