/*
 * Holds the program's shared string values, each produced at class initialization by passing a
 * pair of byte arrays to StringDecoder2.decode and storing the result in a public static field.
 * The JVM runs these initializers in textual order the first time any field here is read, so each
 * value is computed once per class loader. The nested StringKeys interface is initialized
 * separately, on first access of one of its own fields. Fields STRING_01 to STRING_51 are fixed
 * after initialization, while STRING_52 to STRING_62 stay assignable by any code.
 */
package unnamed;

/**
 * Each initializer is a method call rather than a literal, so none of these fields is a
 * compile-time constant. Callers read them at run time instead of having them inlined, and they
 * cannot serve as switch case labels or annotation values. If any decode call throws,
 * initialization fails with ExceptionInInitializerError, and later accesses to the class get
 * NoClassDefFoundError.
 */
public class ConfigStrings {

    /**
     * Initializers run top to bottom, so this decode completes before STRING_02 is computed. A
     * later field's initializer may read an earlier field, but an earlier initializer reading a
     * later field would see null.
     */
    public static final String STRING_01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_02 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String STRING_03 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String STRING_04 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_05 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String STRING_06 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_07 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Interface fields are implicitly public, static and final. The interface is initialized
     * independently of ConfigStrings, so reading ConfigStrings.STRING_01 does not decode
     * KEY_PRIMARY or KEY_SECONDARY, and reading either key does not decode the outer fields.
     */
    public interface StringKeys {

        String KEY_PRIMARY = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String KEY_SECONDARY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }


    /**
     * Of the 62 STRING fields, 51 (STRING_01 to STRING_51) are final and are set exactly once
     * during class initialization.
     */
    public static final String STRING_08 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_09 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_13 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_14 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_15 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_16 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_17 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_18 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_19 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_20 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_21 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_22 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_23 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_24 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_25 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_26 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_27 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_28 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_29 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_30 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_31 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_32 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_33 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_34 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_35 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_36 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_37 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_38 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_39 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_40 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_41 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_42 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_43 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_44 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_45 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_46 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_47 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_48 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_49 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_50 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_51 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * From here to STRING_62 the fields are not final, so these 11 values start as the decoded
     * results but can be overwritten at any time by any code. These fields are not volatile, so
     * after such a write, readers on other threads have no guarantee of seeing the new value.
     */
    public static  String STRING_52 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static  String STRING_53 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static  String STRING_54 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static  String STRING_55 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static  String STRING_56 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static  String STRING_57 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static  String STRING_58 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static  String STRING_59 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static  String STRING_60 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static  String STRING_61 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static  String STRING_62 = StringDecoder2.decode(new byte[]{}, new byte[]{});


}
