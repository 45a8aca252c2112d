package unnamed;

import java.util.UUID;

/** Ids the bid requests carry. */
public final class IdUtils {
    private IdUtils() {
    }

    /** A new id for each bid request. */
    public static String getBidSessionId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
