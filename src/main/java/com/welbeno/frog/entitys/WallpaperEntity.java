/*
 * Serializable bean for one wallpaper record: body text, a like field, three image links, a title
 * and a title link, each with a plain getter and setter. Of these, WallpaperAdapter and
 * WallpaperBannerAdapter read only picture, loading it as the image of a grid cell or a banner
 * page.
 */
package com.welbeno.frog.entitys;

import java.io.Serializable;

public class WallpaperEntity implements Serializable {

    private static final long serialVersionUID = 1111144332222L;

    private String content;
    /**
     * Kept as a String, as received, with the name spelled as it stands.
     */
    private String liek_stat;
    private String picture;
    /**
     * This field and the next are further image links that neither shown adapter loads.
     */
    private String picture_big;
    private String picture_big_one;
    private String title;
    private String title_link;

    public String getContent() {
        return content;
    }

    public String getLiek_stat() {
        return liek_stat;
    }

    public String getPicture() {
        return picture;
    }

    public String getPicture_big() {
        return picture_big;
    }

    public String getPicture_big_one() {
        return picture_big_one;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_link() {
        return title_link;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLiek_stat(String liek_stat) {
        this.liek_stat = liek_stat;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPicture_big(String picture_big) {
        this.picture_big = picture_big;
    }

    public void setPicture_big_one(String picture_big_one) {
        this.picture_big_one = picture_big_one;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_link(String title_link) {
        this.title_link = title_link;
    }
}
