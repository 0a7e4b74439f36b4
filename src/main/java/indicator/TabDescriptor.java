package indicator;

/** Bounds of a tab and of its content, in pixels. */
public class TabDescriptor {
    public int left, top, right, bottom;
    public int contentLeft, contentTop, contentRight, contentBottom;

    public int width() {
        return right - left;
    }
}
