/*
 * Holds string constants computed by StringDecoder when their enclosing class is initialized. A
 * top-level value and the nested Labels group each live in a companion object. The nested Flags
 * class holds two integer constants. Because of @JvmField, Java code reads each string as a plain
 * static field with no getter.
 */
package unnamed

class StringTable {
    companion object ConstructorGuard {
        /**
         * decode receives two byte arrays and runs only once, during class initialization. An
         * exception thrown there surfaces as a class initialization failure, not at the point of
         * use.
         */
        @JvmField
        val emptyText: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Labels is a nested, not inner, class. Its strings need no StringTable instance and are
     * initialized separately from emptyText.
     */
    class Labels {
        /**
         * The first read of any label runs all 31 decode calls in declaration order. Each label
         * then keeps that value for the life of the class.
         */
        companion object Guard {
            @JvmField
            val label01: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label02: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label03: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label04: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label05: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label06: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label07: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label08: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label09: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label10: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label11: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label12: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label13: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label14: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label15: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label16: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label17: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label18: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label19: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label20: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label21: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label22: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label23: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label24: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label25: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label26: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label27: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label28: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label29: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label30: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            /**
             * label31 is the last entry. A new label adds one more decode call to the same
             * initializer.
             */
            @JvmField
            val label31: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Flags holds only const vals. Their values are inlined into callers at compile time, so
     * changing them requires recompiling the code that uses them.
     */
    class Flags {
        companion object Guard {
            /**
             * firstFlag is 1 and secondFlag is 2, which are separate bits. OR-ing them gives 3,
             * and each bit can still be tested with AND.
             */
            const val firstFlag  = 1
            const val secondFlag  = 2
        }
    }
}
