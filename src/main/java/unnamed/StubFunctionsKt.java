/*
 * Static helpers whose bodies ignore all their parameters, including the leading int id. Each
 * object-returning method returns null, each int-returning method returns 0, and the two consume
 * methods discard their argument. Results never depend on input, so a caller must handle a null
 * object result.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.2")
public class StubFunctionsKt {
    /**
     * T is inferred at the call site, so the null can be assigned to any reference type without a
     * cast; unboxing it into a primitive would throw NullPointerException.
     */
    public static <T> T objectStubWithTwoObjects(int id, Object obj1, Object obj2) { return null; }
    public static int intStubWithFourObjects(int id, Object obj1, Object obj2, Object obj3, Object obj4) { return 0; }
    public static <T> T objectStubFromInt(int id) { return null; }
    public static int intStubWithLongs(int id, long l1, long l2, Object obj) { return 0; }
    public static <T> T objectStubIntLongObject(int id, long l, Object obj) { return null; }
    public static <T> T objectStubWithFourObjects(int id, Object obj1, Object obj2, Object obj3, Object obj4) { return null; }
    public static void consumeObject(Object obj) { }
    public static int intStubFromInt(int id) { return 0; }
    public static int intStubFromObject(Object obj) { return 0; }
    public static <T> T objectStubWithLongs(int id, long l1, long l2, Object obj) { return null; }
    public static void consumeInt(int i) { }
    public static int intStubIntTwoObjects(int id, Object obj1, Object obj2) { return 0; }
    public static <T> T objectStubFromObject(Object obj) { return null; }
    public static int intStubWithLongObject(int id, long l, Object obj) { return 0; }
}
