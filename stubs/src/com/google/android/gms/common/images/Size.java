// Stand-in for play-services' Size, which the vision stand-in's CameraSource gives.
package com.google.android.gms.common.images;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
