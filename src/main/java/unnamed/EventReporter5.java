/*
 * Contract for reporting events: with a code and an integer, with two boolean flags returning an
 * int, or with one key-value pair.
 */
package unnamed;

/**
 * 功能：上报工具的接口
 */
public interface EventReporter5 {
    String SOURCE = StringDecoder2.decode(new byte[]{}, new byte[]{});

    void reportWithCode(String event, String Code, String key2, int intValue, String value2);

    int reportFlags(String eventName, String key1, String value1, boolean key2, boolean value2);

    void reportSimple(String eventName, String key, String value);
}
