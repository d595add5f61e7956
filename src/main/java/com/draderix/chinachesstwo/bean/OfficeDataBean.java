package com.draderix.chinachesstwo.bean;

/**
 * One item of a server list: a video (title, counts, cover, play address), a picture-text
 * tutorial (title, page uri) or a chess picture (imageFilePath).
 */
public class OfficeDataBean {
    private String title;
    private String totalUser;
    private String loveUser;
    private String imageFile;
    private String fileAddress;
    private String uri;
    private String imageFilePath;

    public String getTitle() {
        return title;
    }

    public String getTotalUser() {
        return totalUser;
    }

    public String getLoveUser() {
        return loveUser;
    }

    public String getImageFile() {
        return imageFile;
    }

    public String getFileAddress() {
        return fileAddress;
    }

    public String getUri() {
        return uri;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }
}
