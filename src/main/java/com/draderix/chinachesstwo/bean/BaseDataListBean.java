/*
 * Holds the parsed reply of the version-check request; Gson fills the private fields by their
 * names, so renaming a field changes which JSON key it reads.
 */
package com.draderix.chinachesstwo.bean;

/**
 * The version answer of the content server: code and one version record.
 */
public class BaseDataListBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The version record; versionCode is a plain int, so a reply without that key leaves it at 0.
     */
    public static class DataBean {
        private int versionCode;
        private String versionName;
        private String content;
        private String apkFileUrl;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getContent() {
            return content;
        }

        public String getApkFileUrl() {
            return apkFileUrl;
        }
    }
}
