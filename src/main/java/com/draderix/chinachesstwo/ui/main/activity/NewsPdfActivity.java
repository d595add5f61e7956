/*
 * Shows a PDF in a PDFView. On initView the screen reads several string extras from the launching
 * intent, turns on best quality, and loads the bundled asset chess_home.pdf starting at
 * pageNumber. This activity registers itself as the page-change, load and page-error listener.
 * Only page errors produce visible output, as a long toast.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class NewsPdfActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    @BindView(R.id.webview_activity_report_pdf)
    PDFView pdfView;

    private String urlPdf;
    private String contentTitle;
    private String contentUrl;
    private String contentImage;
    private String contentDigest;

    /**
     * pageNumber is the page handed to defaultPage when loading. It is 0 here, so the document
     * opens on its first page.
     */
    Integer pageNumber = 0;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_pdf;
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // getStringExtra returns null for any extra the caller did not put, so these fields may be
        // null.
        urlPdf = getIntent().getStringExtra("pdf_url");
        contentTitle = getIntent().getStringExtra("content_title");
        contentUrl = getIntent().getStringExtra("content_url");
        contentImage = getIntent().getStringExtra("content_image");
        contentDigest = getIntent().getStringExtra("content_digest");

        // Best quality is set on the view before load() is called in loadPDF.
        pdfView.useBestQuality(true);

        loadPDF();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void loadPDF() {
        // The document comes from the app's assets by file name, not from the pdf_url extra read
        // in initView.
        pdfView.fromAsset("chess_home.pdf")
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(null)
                .spacing(10) // in dp
                .onPageError(this)
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageError(int page, Throwable t) {
        // The toast shows the exception's message. For a Throwable with no message this is null.
        ToastUitl.showLong(t.getMessage());
    }


}
