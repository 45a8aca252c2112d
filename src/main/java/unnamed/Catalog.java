package unnamed;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class Catalog {
    private ArrayList<Volume> archivedVolumes;
    private ArrayList<Volume> volumes;
    public static final int VERSION = 0b10;
    public static final int MAX_SIZE = 0x5;

    @ToString
    @EqualsAndHashCode
    @Getter
    @Setter
    public static final class Volume {
        private ArrayList<Section> sections;
        private String title;
        private int pageCount;
        private String author;

    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static final class Section {
        private int order;
        private int version;
        private int level;
        private ArrayList<Dimensions> dimensions;
        private List<String> tags;


    }

    @Setter
    @EqualsAndHashCode
    @ToString
    public static class Dimensions {
        private int height;
        private int width;
        private double scale;
        private int depth;

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public double getScale() {
            return scale;
        }

        public int getDepth() {
            return depth;
        }
    }
}
