package app.fps;

/**
 * 10^9 / 60 is about 16,666,666.67 nanoseconds, kept as an unrounded double.
 */
public class FrameTiming {
    // Nanoseconds per frame at 60 fps.
    public static final double NANOS_PER_FRAME = Math.pow(10, 9d) / 60d;
}
