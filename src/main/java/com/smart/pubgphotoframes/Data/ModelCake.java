/*
 * Pairs a display name with a drawable name; only the drawable name is read back, through
 * getImgurl.
 */
package com.smart.pubgphotoframes.Data;

/**
 * One frame or DP entry. imgurl is the name of a drawable, e.g. "f3".
 */
public class ModelCake {
    String imgname;
    String imgurl;

    public ModelCake(String imgname, String imgurl) {
        this.imgname = imgname;
        this.imgurl = imgurl;
    }

    public String getImgurl() {
        return imgurl;
    }
}
