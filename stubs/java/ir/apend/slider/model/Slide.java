// Stand-in for the image slider library's slide: an id, an image url and a corner radius.
package ir.apend.slider.model;

/**
 * One slide of a Slider. The corner radius (px) is kept but not applied.
 */
public class Slide {

    private final int id;
    private final String imageUrl;
    private final int imageCornerRadius;

    public Slide(int id, String imageUrl, int imageCornerRadius) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.imageCornerRadius = imageCornerRadius;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
