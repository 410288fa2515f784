package orientation;

/** A listener that turns the screen with the device, which a page can stop from doing so. */
public interface ScreenOrientationListener {
    void setAutoRotateAllowed(boolean allowed);
}
