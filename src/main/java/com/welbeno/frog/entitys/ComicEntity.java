package com.welbeno.frog.entitys;

import java.io.Serializable;

/**
 * One comic of the bundled manhua_5000.json. Serializable so a comic can travel whole inside an
 * Intent extra. Any field may be null or empty.
 */
public class ComicEntity implements Serializable {

    private static final long serialVersionUID = 1111144332223L;

    private String banner;
    private String content;
    private String desc;
    private String picture;
    private String title;

    public String getBanner() {
        return banner;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
