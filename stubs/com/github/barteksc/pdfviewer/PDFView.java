// Stand-in for the AndroidPdfViewer PDFView: renders an asset PDF's pages with PdfRenderer into a vertical scroll list;
// where PdfRenderer cannot open the file (as under Robolectric) the pages are counted from the file and shown blank.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Loading runs synchronously on the calling thread and rasterizes every page up front at screen
 * width, where the library loads in the background and renders pages as they come into view; zoom
 * and swipe are absent.
 */
public class PDFView extends ScrollView {
    private final LinearLayout pages;
    private OnPageChangeListener pageListener;
    private int pageCount;
    private int currentPage = -1;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Ignored; pages always render to ARGB_8888 bitmaps, as the library does only when this is
     * true.
     */
    public void useBestQuality(boolean best) {
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    private void changePage(int page) {
        if (page == currentPage) return;
        currentPage = page;
        if (pageListener != null) pageListener.onPageChanged(page, pageCount);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (int i = pages.getChildCount() - 1; i >= 0; i--) {
            if (pages.getChildAt(i).getTop() <= t) {
                changePage(i);
                return;
            }
        }
    }

    /** The number of page objects ("/Type /Page", not "/Pages") in the file. */
    private static int countPages(File file) throws java.io.IOException {
        String text = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(text);
        int count = 0;
        while (m.find()) count++;
        return count;
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage;
        private int spacing;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnPageErrorListener onPageError;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener l) {
            onPageChange = l;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener l) {
            onLoad = l;
            return this;
        }

        public Configurator scrollHandle(Object handle) {
            return this;
        }

        public Configurator spacing(int dp) {
            spacing = dp;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener l) {
            onPageError = l;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            return this;
        }

        public void load() {
            pages.removeAllViews();
            pageListener = onPageChange;
            currentPage = -1;
            PdfRenderer renderer = null;
            try {
                File file = new File(getContext().getCacheDir(), assetName);
                try (InputStream in = getContext().getAssets().open(assetName);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
                pageCount = countPages(file);
                try {
                    renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                    pageCount = renderer.getPageCount();
                } catch (Throwable e) {
                    Log.w("PDFView", "no renderer, pages shown blank", e);
                }
            } catch (Throwable e) {
                // A failure to copy or read the asset goes to onPageError as page 0 and skips
                // onLoad, where the library reports load failures through a separate onError
                // listener.
                if (onPageError != null) onPageError.onPageError(0, e);
                return;
            }
            int width = getResources().getDisplayMetrics().widthPixels;
            int gap = Math.round(spacing * getResources().getDisplayMetrics().density);
            for (int i = 0; i < pageCount; i++) {
                ImageView view = new ImageView(getContext());
                view.setAdjustViewBounds(true);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
                lp.topMargin = i == 0 ? 0 : gap;
                pages.addView(view, lp);
                if (renderer == null) {
                    view.setMinimumHeight(width * 4 / 3);
                    view.setBackgroundColor(Color.WHITE);
                    continue;
                }
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bmp = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(),
                            Bitmap.Config.ARGB_8888);
                    bmp.eraseColor(Color.WHITE);
                    page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    view.setImageBitmap(bmp);
                } catch (Throwable e) {
                    if (onPageError != null) onPageError.onPageError(i, e);
                }
            }
            if (renderer != null) renderer.close();
            if (onLoad != null) onLoad.loadComplete(pageCount);
            // defaultPage is only reported to the page-change listener; unlike the library, the
            // view does not scroll to it.
            if (pageCount > 0) changePage(defaultPage);
        }
    }
}
