// Stand-in for the image picker library's sources: where the image comes from.
package com.mlsdev.rximagepicker;

/**
 * The camera takes a new photo; the gallery picks a stored image.
 */
public enum Sources {
    CAMERA, GALLERY
}
