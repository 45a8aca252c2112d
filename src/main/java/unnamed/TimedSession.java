/*
 * Holds a named session with a token, an integer state and an expiry in epoch milliseconds, which
 * isValid checks against the clock.
 */
package unnamed;

public class TimedSession {
    public String name;
    public String token;
    public long expiresAt;
    public int state;

    public TimedSession(String name) {
        this.name = name;
    }

    public void setExpiresAt(long time) {
        this.expiresAt = time;
    }

    public boolean isValid() {
        // The comparison is strict, so an expiry equal to now already counts as invalid.
        return this.expiresAt > System.currentTimeMillis();
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void expire() {
        this.expiresAt = 0L;
    }
}
