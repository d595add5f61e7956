package com.draderix.chinachesstwo.ui.main.viewpage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.draderix.chinachesstwo.R;

/**
 * The guide's page indicator: one dot per guide page, the chosen one in the main colour.
 */
public class Circle extends View {
    /** The number of guide pages, and so of dots. */
    public static final int COUNT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int chosen;

    public Circle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void choose(int position) {
        chosen = position;
        invalidate();
    }

    public int getChosen() {
        return chosen;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float start = (getWidth() - step * (COUNT - 1)) / 2f;
        for (int i = 0; i < COUNT; i++) {
            paint.setColor(getResources().getColor(i == chosen ? R.color.main_color : R.color.tv_gray_color));
            canvas.drawCircle(start + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
