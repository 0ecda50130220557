/*
 * Holds a video's name, description, thumbnail URL and video URL as plain strings, with no JSON or
 * Parcel binding. Two constructors fill the fields, and getters and setters expose them directly.
 */
package com.lanrano.myiaf.model;

public class VideoDetail {

    private String videoName  = null ;
    private String videoDesc     = null;
    private String videoThumUrl   = null;
    private String videoUrl = null;

    /**
     * Argument order is name, description, thumbnail, URL.
     */
    public VideoDetail(String videoName, String videoDesc, String videoThumUrl, String videoUrl) {
        this.videoName = videoName;
        this.videoDesc = videoDesc;
        this.videoThumUrl = videoThumUrl;
        this.videoUrl = videoUrl;
    }

    /**
     * The order here differs from the four-argument constructor: name, then URL, then description.
     * The thumbnail is left null. Passing arguments in the other constructor's order would swap
     * the URL and the description.
     */
    public VideoDetail(String videoName, String videoUrl, String videoDesc) {
        this.videoName = videoName;
        this.videoUrl = videoUrl;
        this.videoDesc = videoDesc;
    }

    /**
     * Leaves all four fields null until the setters run.
     */
    public VideoDetail() {
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoThumUrl() {
        return videoThumUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoThumUrl(String videoThumUrl) {
        this.videoThumUrl = videoThumUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        // Labels the fields in snake_case. The labels affect only the text and do not change any
        // JSON key.
        return "VideoDetails{" +
                "video_name='" + videoName + '\'' +
                ", video_desc='" + videoDesc + '\'' +
                ", video_thum_url='" + videoThumUrl + '\'' +
                ", video_url='" + videoUrl + '\'' +
                '}';
    }
}
