/*
 * Immutable width and height pair; divide and scale return new instances. The three-argument
 * constructor swaps the sides when the rotation is not a multiple of 180.
 */
package unnamed;

public class Size {

    private static final String EMPTY = "";
    private static final int INITIAL_CAPACITY = 9;

    private final int width;
    private final int height;


    public int getWidth() {
        return width;

    }

    public Size divide(int factor) {


        // Integer division truncates, e.g. 1081 / 2 = 540; a factor of 0 throws
        // ArithmeticException.
        return new Size(width / factor, height / factor);
    }

    public int getHeight() {
        return height;

    }

    public Size scale(float factor) {


        // The cast truncates toward zero, e.g. 1001 * 0.5f = 500.5 becomes 500.
        return new Size((int) (width * factor), (int) (height * factor));

    }

    @Override
    public String toString() {


        StringBuilder stringBuilder = new StringBuilder(INITIAL_CAPACITY);
        stringBuilder.append(width).append(EMPTY).append(height);
        return stringBuilder.toString();

    }

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Size(int width, int height, int rotation) {
        // Example: rotation 90 or -90 turns (1920, 1080) into (1080, 1920); 0, 180 and -180 keep
        // the order, and 45 also swaps.
        if (rotation % 180 == 0) {
            this.width = width;
            this.height = height;
        } else {
            this.width = height;
            this.height = width;
        }


    }
}
