/*
 * Holds strings produced by StringDecoder.decode from pairs of byte arrays, grouped in an outer
 * interface and two nested ones, with every field implicitly public, static and final. Since each
 * value comes from a method call rather than a literal, no field is a compile-time constant, so
 * reading one runs the static initializer of the interface that declares it, and each nested
 * interface initializes separately.
 */
package unnamed;

// String constants decoded once when the interface is initialized.
public interface StringConstants {
    /**
     * If a decode call here throws, initialization fails with ExceptionInInitializerError, and
     * later reads of this interface's fields get NoClassDefFoundError.
     */
    String stringConstant1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Reading a field of the outer interface does not initialize this one; its decode call waits
     * until its own field is first read.
     */
    interface LegacyStrings {
        String stringConstant1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * All twenty-seven decode calls below run together, in declaration order, the first time any
     * field of this interface is read.
     */
    interface ConfigStrings {
        String stringConstant1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant26 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringConstant27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
