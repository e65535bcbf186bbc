/*
 * Holds one app-list entry as built by Constants.models: img, imgurl and imgname are set once in
 * the constructor and read back through getters.
 */
package com.smart.pubgphotoframes.Rest;

/**
 * One entry of the server's app lists: the image address, the link a tap opens and the shown name.
 */
public class Model {
    String img;
    String imgurl;
    String imgname;

    public Model(String img, String imgurl, String imgname) {
        this.img = img;
        this.imgurl = imgurl;
        this.imgname = imgname;
    }

    public String getImg() {
        return img;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getImgname() {
        return imgname;
    }
}
