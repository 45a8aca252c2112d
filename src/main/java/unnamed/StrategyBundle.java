/*
 * Data holder for strategies nested four levels deep. The bundle holds current and archived
 * Strategy lists, each Strategy holds StrategyTable sections, and each table holds StrategyDetail
 * dimensions plus tags. Lombok generates the accessors, equals, hashCode and toString from the
 * instance fields, so two bundles are equal when all their nested lists are equal.
 */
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
public class StrategyBundle {
    private ArrayList<Strategy> archivedVolumes;
    private ArrayList<Strategy> volumes;
    public static final int VERSION = 0b10;
    public static final int MAX_SIZE = 0x5;

    @ToString
    @EqualsAndHashCode
    @Getter
    @Setter
    public static final class Strategy {
        private ArrayList<StrategyTable> sections;
        private String title;
        private int pageCount;
        private String author;

    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static final class StrategyTable {
        private int order;
        private int version;
        private int level;
        private ArrayList<StrategyDetail> dimensions;
        private List<String> tags;


    }

    @Setter
    @EqualsAndHashCode
    @ToString
    public static class StrategyDetail {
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
