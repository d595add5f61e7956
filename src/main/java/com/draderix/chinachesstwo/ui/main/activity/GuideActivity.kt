/*
 * Shows a full-screen, title-less pager of guide pages and keeps the circle indicator in step with
 * the page being shown. onCreate sets up the window, inflates the layout, looks up the pager and
 * the indicator, and hooks page changes to the indicator. It then builds MyPagerAdapter on the
 * support fragment manager, hands it this activity, and only then attaches it to the pager.
 */
package com.draderix.chinachesstwo.ui.main.activity

import android.app.Activity
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.draderix.chinachesstwo.R
import com.draderix.chinachesstwo.ui.main.viewpage.Circle
import com.draderix.chinachesstwo.ui.main.viewpage.MyPagerAdapter

class GuideActivity : FragmentActivity() {
    private var viewPager: ViewPager? = null
    private var circle: Circle? = null
    private var activity: Activity? = null

    private var mAdapter:  MyPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        initActivity()
        setContentView(R.layout.activity_guide)
        activity = this
        viewPager = findViewById(R.id.viewPager)
        circle = findViewById(R.id.circle)
        // The listener goes in before the adapter is set, and it relies on viewPager and circle
        // having already been found above.
        scrollPager()
        mAdapter = MyPagerAdapter(supportFragmentManager)
        // The adapter gets this activity before it is attached to the pager.
        mAdapter!!.setForActivity(activity)
        viewPager!!.adapter = mAdapter
    }

    private fun initActivity() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)

    }
    private fun scrollPager() {
        viewPager!!
            .addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The zero-based index is passed straight through, so swiping to the third
                    // page calls choose(2).
                    circle!!.choose(position)
                }

            })
    }
}
