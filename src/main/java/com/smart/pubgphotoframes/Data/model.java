/*
 * Holds one card's title, image address and click flag, set once in the constructor and read back
 * through getters; code outside this package cannot change them afterwards.
 */
package com.smart.pubgphotoframes.Data;

/**
 * One card of CustomListadapter: a title, an image address and whether it is the current click.
 */
public class model {
    String title;
    String image_url;
    boolean iscurrentclick;

    public model(String title, String image_url, boolean iscurrentclick) {
        this.title = title;
        this.image_url = image_url;
        this.iscurrentclick = iscurrentclick;
    }

    public String getTitle() {
        return title;
    }

    public String getImage_url() {
        return image_url;
    }

    public boolean isIscurrentclick() {
        return iscurrentclick;
    }
}
