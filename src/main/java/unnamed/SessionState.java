/*
 * Mutable bag of session settings; Lombok generates accessors, equals, hashCode and toString over
 * every field.
 */
package unnamed;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class SessionState {
    private long timestamp;
    private long offset;
    private int level;
    private int limit;
    private String label;
    private ConfigSnapshot handler;
    /**
     * Volatile, so a write on one thread becomes visible to readers on other threads.
     */
    private volatile boolean running;
    private boolean enabled;
    private boolean paused;
    private int count;
}
