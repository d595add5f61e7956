// Stand-in for the AndroidPdfViewer fit policy (pages here always fit the view's width).
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    BOTH
}
