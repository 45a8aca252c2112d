/*
 * Holds a set of string constants, split into a top-level interface and several nested groups,
 * where every field is filled by a call to StringDecoder2.decode with two newly allocated byte
 * arrays. Interface fields are implicitly public, static and final, so each keeps the result of a
 * single decode call. These initializers are method calls, not compile-time constants, so callers
 * read the fields at run time rather than having values copied into their own code. Each
 * interface, nested ones included, runs its own initializers the first time one of its fields is
 * read.
 */
package unnamed;

/**
 * Reading one of the three fields below initializes only this interface; each nested interface is
 * a separate type and runs its decode calls only when one of its own fields is first read.
 */
public interface EncryptedStrings {
  /**
   * Initializers run in textual order, so firstString is decoded before secondString and
   * thirdString. If decode throws here, reading the field raises ExceptionInInitializerError, and
   * later reads of any field of this interface raise NoClassDefFoundError.
   */
  String firstString = StringDecoder2.decode(new byte[] {}, new byte[] {});
  String secondString = StringDecoder2.decode(new byte[] {}, new byte[] {});
  String thirdString = StringDecoder2.decode(new byte[] {}, new byte[] {});

  /**
   * Reading StringGroupOne.value runs just this one decode call; value1 and value2 in the nested
   * interface are not computed until one of them is read.
   */
  interface StringGroupOne {
    String value = StringDecoder2.decode(new byte[] {}, new byte[] {});

    interface StringGroupOneNested {
      String value1 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value2 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
  }

  interface StringGroupTwo {
    /**
     * Each initializer builds its own pair of empty arrays, so no array is shared between two
     * decode calls even though all of them look the same.
     */
    String value = StringDecoder2.decode(new byte[] {}, new byte[] {});

    interface StringGroupTwoNested {
      String value1 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value2 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value3 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
  }

  interface StringGroupThree {
    String value = StringDecoder2.decode(new byte[] {}, new byte[] {});

    interface StringGroupThreeNested {
      String value1 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value2 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value3 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
  }

  /**
   * Same layout as the groups above: one value field on the outer interface and a nested interface
   * of numbered fields, here value1 through value8.
   */
  interface StringGroupFour {
    String value = StringDecoder2.decode(new byte[] {}, new byte[] {});

    interface StringGroupFourNested {
      String value1 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value2 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value3 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value4 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value5 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value6 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value7 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value8 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
  }

  /**
   * Smallest group: the nested interface holds a single field, so first reading value1 costs
   * exactly one decode call.
   */
  interface StringGroupFive {
    String value = StringDecoder2.decode(new byte[] {}, new byte[] {});

    interface StringGroupFiveNested {
      String value1 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
  }

  interface StringGroupSix {
    String value = StringDecoder2.decode(new byte[] {}, new byte[] {});

    /**
     * Reading any field here, even value54, initializes the whole nested interface, so all 54
     * decode calls run, value1 through value54 in order, before that read returns.
     */
    interface StringGroupSixNested {
      String value1 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value2 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value3 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value4 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value5 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value6 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value7 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value8 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value9 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value10 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value11 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value12 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value13 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value14 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value15 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value16 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value17 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value18 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value19 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value20 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value21 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value22 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value23 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value24 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value25 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value26 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value27 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value28 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value29 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value30 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value31 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value32 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value33 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value34 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value35 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value36 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value37 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value38 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value39 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value40 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value41 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value42 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value43 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value44 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value45 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value46 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value47 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value48 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value49 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value50 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value51 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value52 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value53 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      /**
       * A decode failure at this last field still leaves every field of StringGroupSixNested
       * unreadable, because the interface fails to initialize as a whole, and the earlier 53
       * results are not kept.
       */
      String value54 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
  }

  interface StringGroupSeven {
    String value = StringDecoder2.decode(new byte[] {}, new byte[] {});

    /**
     * Four numbered fields, all decoded together the first time any one of them is read.
     */
    interface StringGroupSevenNested {
      String value1 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value2 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value3 = StringDecoder2.decode(new byte[] {}, new byte[] {});
      String value4 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
  }

  /**
   * Unlike the other groups, this one has no single value field and no nested interface; its three
   * numbered fields are filled together, in order, on the first read of any of them.
   */
  interface StringGroupEight {
    String value1 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    String value2 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    String value3 = StringDecoder2.decode(new byte[] {}, new byte[] {});
  }
}
