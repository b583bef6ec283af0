package transition;

/**
 * Where an image starts or ends a viewer transition: its on-screen position and size (x, y, target width and height),
 * and the picture's own width and height (0 when not known yet).
 */
public class TransitionInfo {
    private final float x;
    private final float y;
    private final int targetWidth;
    private final int targetHeight;
    private final int width;
    private final int height;

    public TransitionInfo(float x, float y, int targetWidth, int targetHeight, int width, int height) {
        this.x = x;
        this.y = y;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getTargetWidth() {
        return targetWidth;
    }

    public int getTargetHeight() {
        return targetHeight;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
