// Stand-in for the face-detection library's set-up call: detection needs the device, so it does nothing.
package com.landatix.glide.facedetection.transformation.core;

import android.content.Context;

/**
 * The detector's set-up. initialize does nothing here.
 */
public class GlideFaceDetector {

    public static void initialize(Context context) {
    }
}
