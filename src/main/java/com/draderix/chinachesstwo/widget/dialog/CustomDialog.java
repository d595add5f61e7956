/*
 * Builds a Dialog from settings collected in the nested Builder. The Builder inflates a layout and
 * sets click listeners on views inside it. build() then hands the Builder to the private
 * constructor, which applies the theme, content view, outside-touch cancel and window size.
 * view(int) has to be called before addViewOnclick, because the listeners are set on the inflated
 * view.
 */
package com.draderix.chinachesstwo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A dialog over one layout, of a set size, with click listeners on views of that layout. */
public class CustomDialog extends Dialog {
    private CustomDialog(Builder builder) {
        super(builder.context, builder.style);
        setContentView(builder.view);
        setCanceledOnTouchOutside(builder.cancelTouchout);
        // Width and height stay WRAP_CONTENT unless widthpx or heightpx gave a pixel size.
        getWindow().setLayout(builder.width, builder.height);
    }

    public static class Builder {
        private final Context context;
        private int style;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelTouchout;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder style(int resStyle) {
            style = resStyle;
            return this;
        }

        public Builder widthpx(int px) {
            width = px;
            return this;
        }

        public Builder heightpx(int px) {
            height = px;
            return this;
        }

        public Builder cancelTouchout(boolean cancel) {
            cancelTouchout = cancel;
            return this;
        }

        public Builder view(int layoutRes) {
            // Inflating with a null parent drops the layout parameters of the layout's root, so
            // the window size set in the constructor decides the dialog's size.
            view = LayoutInflater.from(context).inflate(layoutRes, null);
            return this;
        }

        public Builder addViewOnclick(int viewId, View.OnClickListener listener) {
            // Needs view(int) to have run first and viewId to exist in that layout; otherwise
            // findViewById returns null and this call throws.
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
