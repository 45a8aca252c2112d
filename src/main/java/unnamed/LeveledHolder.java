/*
 * Pairs a mutable int level with a payload of any type. The fields are public and also exposed
 * through getters and setters, and payload stays null when only a level is supplied.
 */
package unnamed;

/**
 * 带级别（level）和 payload 的 holder
 */
public class LeveledHolder<T> {

    public int level;
    public T payload;

    public LeveledHolder() {
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public T getPayload() {
        return payload;
    }

    public void setPayload(T payload) {
        this.payload = payload;
    }

    public LeveledHolder(int level) {
        this(level, null);
    }

    public LeveledHolder(int level, T payload) {
        this.level = level;
        this.payload = payload;
    }

}
