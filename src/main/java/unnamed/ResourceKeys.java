/*
 * Groups string keys for events, parameters and URLs, plus small integer request codes, as
 * constants in nested interfaces.
 */
package unnamed;

/**
 * 功能：资源Key，这里针对类型进行分类
 */
public interface ResourceKeys {

    /**
     * Interface fields are implicitly public static final; these values come from
     * StringDecoder2.decode when the nested interface is first initialized, so they are not
     * compile-time constants and cannot serve as switch case labels.
     */
    interface EventNames {
        String EVENT_1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String EVENT_2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String EVENT_3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String EVENT_4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String EVENT_5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String EVENT_6 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String EVENT_7 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String EVENT_8 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String EVENT_9 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String EVENT_10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String EVENT_11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String EVENT_12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String EVENT_13 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String EVENT_14 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String EVENT_15 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    interface ParamKeys {
        String PARAM_1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String PARAM_2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String PARAM_3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    interface UrlKeys {
        String URL_1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String URL_2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String URL_3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Plain int literals are compile-time constants inlined into callers at compile time, so
     * changing one requires recompiling its users; they are the distinct values 1 to 4, listed out
     * of order.
     */
    interface RequestCodes {
        int REQUEST_2 = 0x2;
        int REQUEST_4 = 0x4;
        int REQUEST_1 = 0x1;
        int REQUEST_3 = 0x3;
    }
}
