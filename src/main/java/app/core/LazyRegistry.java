package app.core;

/** Lazily created string resources, named after the loader and the index each one is built from. */
public abstract class LazyRegistry {
  /**
   * Nothing here needs an instance: every member is static. Each field wraps one loader built with
   * its index. Only the wrapper and loader are constructed when this class initializes; the
   * StringResource comes later through getValue. Each field is public static final, so one
   * LazyValue is shared by every caller.
   */
  public static final LazyValue PRIMARY_5 = new LazyValue(new PrimaryStringLoader((byte) 5));

  public static final LazyValue PRIMARY_7 = new LazyValue(new PrimaryStringLoader((byte) 7));

  public static final LazyValue PRIMARY_19 = new LazyValue(new PrimaryStringLoader((byte) 19));

  /**
   * Secondary loaders are a separate family from primary and extra ones. SECONDARY_5 and PRIMARY_5
   * share an index but come from different loaders, so they are distinct resources. Across this
   * class, secondary indices run 0 to 29.
   */
  public static final LazyValue SECONDARY_1 = new LazyValue(new SecondaryStringLoader((byte) 1));

  public static final LazyValue SECONDARY_13 = new LazyValue(new SecondaryStringLoader((byte) 13));

  public static final LazyValue SECONDARY_25 = new LazyValue(new SecondaryStringLoader((byte) 25));

  /**
   * Extra indices run 0 to 8.
   */
  public static final LazyValue EXTRA_1 = new LazyValue(new ExtraStringLoader((byte) 1));

  public static final LazyValue EXTRA_2 = new LazyValue(new ExtraStringLoader((byte) 2));

  public static final LazyValue EXTRA_3 = new LazyValue(new ExtraStringLoader((byte) 3));

  public static final LazyValue EXTRA_4 = new LazyValue(new ExtraStringLoader((byte) 4));

  /**
   * Primary indices across this class span 5 to 29; no primary field uses 0 to 4.
   */
  public static final LazyValue PRIMARY_16 = new LazyValue(new PrimaryStringLoader((byte) 16));

  public static final LazyValue PRIMARY_27 = new LazyValue(new PrimaryStringLoader((byte) 27));

  public static final LazyValue SECONDARY_8 = new LazyValue(new SecondaryStringLoader((byte) 8));

  public static final LazyValue SECONDARY_19 = new LazyValue(new SecondaryStringLoader((byte) 19));

  public static final LazyValue EXTRA_0 = new LazyValue(new ExtraStringLoader((byte) 0));

  public static final LazyValue EXTRA_5 = new LazyValue(new ExtraStringLoader((byte) 5));

  public static final LazyValue EXTRA_6 = new LazyValue(new ExtraStringLoader((byte) 6));

  public static final LazyValue EXTRA_7 = new LazyValue(new ExtraStringLoader((byte) 7));

  public static final LazyValue EXTRA_8 = new LazyValue(new ExtraStringLoader((byte) 8));

  public static final LazyValue PRIMARY_6 = new LazyValue(new PrimaryStringLoader((byte) 6));

  public static final LazyValue PRIMARY_8 = new LazyValue(new PrimaryStringLoader((byte) 8));

  public static final LazyValue PRIMARY_9 = new LazyValue(new PrimaryStringLoader((byte) 9));

  public static final LazyValue PRIMARY_10 = new LazyValue(new PrimaryStringLoader((byte) 10));

  public static final LazyValue PRIMARY_11 = new LazyValue(new PrimaryStringLoader((byte) 11));

  public static final LazyValue PRIMARY_12 = new LazyValue(new PrimaryStringLoader((byte) 12));

  public static final LazyValue PRIMARY_13 = new LazyValue(new PrimaryStringLoader((byte) 13));

  public static final LazyValue PRIMARY_14 = new LazyValue(new PrimaryStringLoader((byte) 14));

  public static final LazyValue PRIMARY_15 = new LazyValue(new PrimaryStringLoader((byte) 15));

  public static final LazyValue PRIMARY_17 = new LazyValue(new PrimaryStringLoader((byte) 17));

  public static final LazyValue PRIMARY_18 = new LazyValue(new PrimaryStringLoader((byte) 18));

  public static final LazyValue PRIMARY_20 = new LazyValue(new PrimaryStringLoader((byte) 20));

  public static final LazyValue PRIMARY_21 = new LazyValue(new PrimaryStringLoader((byte) 21));

  public static final LazyValue PRIMARY_22 = new LazyValue(new PrimaryStringLoader((byte) 22));

  public static final LazyValue PRIMARY_23 = new LazyValue(new PrimaryStringLoader((byte) 23));

  public static final LazyValue PRIMARY_24 = new LazyValue(new PrimaryStringLoader((byte) 24));

  public static final LazyValue PRIMARY_25 = new LazyValue(new PrimaryStringLoader((byte) 25));

  public static final LazyValue PRIMARY_26 = new LazyValue(new PrimaryStringLoader((byte) 26));

  public static final LazyValue PRIMARY_28 = new LazyValue(new PrimaryStringLoader((byte) 28));

  public static final LazyValue PRIMARY_29 = new LazyValue(new PrimaryStringLoader((byte) 29));

  /**
   * Fields initialize in declaration order. The pairing of name and index, not the position in
   * this list, identifies each resource.
   */
  public static final LazyValue SECONDARY_0 = new LazyValue(new SecondaryStringLoader((byte) 0));

  public static final LazyValue SECONDARY_2 = new LazyValue(new SecondaryStringLoader((byte) 2));

  public static final LazyValue SECONDARY_3 = new LazyValue(new SecondaryStringLoader((byte) 3));

  public static final LazyValue SECONDARY_4 = new LazyValue(new SecondaryStringLoader((byte) 4));

  public static final LazyValue SECONDARY_5 = new LazyValue(new SecondaryStringLoader((byte) 5));

  public static final LazyValue SECONDARY_6 = new LazyValue(new SecondaryStringLoader((byte) 6));

  public static final LazyValue SECONDARY_7 = new LazyValue(new SecondaryStringLoader((byte) 7));

  public static final LazyValue SECONDARY_9 = new LazyValue(new SecondaryStringLoader((byte) 9));

  public static final LazyValue SECONDARY_10 = new LazyValue(new SecondaryStringLoader((byte) 10));

  public static final LazyValue SECONDARY_11 = new LazyValue(new SecondaryStringLoader((byte) 11));

  public static final LazyValue SECONDARY_12 = new LazyValue(new SecondaryStringLoader((byte) 12));

  public static final LazyValue SECONDARY_14 = new LazyValue(new SecondaryStringLoader((byte) 14));

  public static final LazyValue SECONDARY_15 = new LazyValue(new SecondaryStringLoader((byte) 15));

  public static final LazyValue SECONDARY_16 = new LazyValue(new SecondaryStringLoader((byte) 16));

  public static final LazyValue SECONDARY_17 = new LazyValue(new SecondaryStringLoader((byte) 17));

  public static final LazyValue SECONDARY_18 = new LazyValue(new SecondaryStringLoader((byte) 18));

  public static final LazyValue SECONDARY_20 = new LazyValue(new SecondaryStringLoader((byte) 20));

  public static final LazyValue SECONDARY_21 = new LazyValue(new SecondaryStringLoader((byte) 21));

  public static final LazyValue SECONDARY_22 = new LazyValue(new SecondaryStringLoader((byte) 22));

  public static final LazyValue SECONDARY_23 = new LazyValue(new SecondaryStringLoader((byte) 23));

  public static final LazyValue SECONDARY_24 = new LazyValue(new SecondaryStringLoader((byte) 24));

  public static final LazyValue SECONDARY_26 = new LazyValue(new SecondaryStringLoader((byte) 26));

  public static final LazyValue SECONDARY_27 = new LazyValue(new SecondaryStringLoader((byte) 27));

  public static final LazyValue SECONDARY_28 = new LazyValue(new SecondaryStringLoader((byte) 28));

  public static final LazyValue SECONDARY_29 = new LazyValue(new SecondaryStringLoader((byte) 29));

  /**
   * Every getter casts the wrapped value to StringResource. A loader whose result is another type
   * passes class initialization and fails here with ClassCastException in the caller.
   */
  public static final StringResource getPrimary14() {
    return (StringResource) PRIMARY_14.getValue();
  }

  public static final StringResource getPrimary15() {
    return (StringResource) PRIMARY_15.getValue();
  }

  public static final StringResource getPrimary17() {
    return (StringResource) PRIMARY_17.getValue();
  }

  public static final StringResource getPrimary18() {
    return (StringResource) PRIMARY_18.getValue();
  }

  public static final StringResource getPrimary20() {
    return (StringResource) PRIMARY_20.getValue();
  }

  public static final StringResource getPrimary21() {
    return (StringResource) PRIMARY_21.getValue();
  }

  public static final StringResource getPrimary24() {
    return (StringResource) PRIMARY_24.getValue();
  }

  public static final StringResource getPrimary26() {
    return (StringResource) PRIMARY_26.getValue();
  }

  public static final StringResource getPrimary28() {
    return (StringResource) PRIMARY_28.getValue();
  }

  public static final StringResource getPrimary29() {
    return (StringResource) PRIMARY_29.getValue();
  }

  /**
   * Secondary getters follow the same pattern. The suffix must name the same field the body reads,
   * or a caller silently receives a different resource.
   */
  public static final StringResource getSecondary0() {
    return (StringResource) SECONDARY_0.getValue();
  }

  public static final StringResource getSecondary2() {
    return (StringResource) SECONDARY_2.getValue();
  }

  public static final StringResource getSecondary3() {
    return (StringResource) SECONDARY_3.getValue();
  }

  public static final StringResource getSecondary4() {
    return (StringResource) SECONDARY_4.getValue();
  }

  public static final StringResource getSecondary5() {
    return (StringResource) SECONDARY_5.getValue();
  }

  public static final StringResource getSecondary6() {
    return (StringResource) SECONDARY_6.getValue();
  }

  public static final StringResource getSecondary7() {
    return (StringResource) SECONDARY_7.getValue();
  }

  public static final StringResource getSecondary9() {
    return (StringResource) SECONDARY_9.getValue();
  }

  public static final StringResource getSecondary10() {
    return (StringResource) SECONDARY_10.getValue();
  }

  public static final StringResource getSecondary11() {
    return (StringResource) SECONDARY_11.getValue();
  }

  public static final StringResource getSecondary12() {
    return (StringResource) SECONDARY_12.getValue();
  }

  public static final StringResource getSecondary14() {
    return (StringResource) SECONDARY_14.getValue();
  }

  public static final StringResource getSecondary15() {
    return (StringResource) SECONDARY_15.getValue();
  }

  public static final StringResource getSecondary16() {
    return (StringResource) SECONDARY_16.getValue();
  }

  public static final StringResource getSecondary17() {
    return (StringResource) SECONDARY_17.getValue();
  }

  public static final StringResource getSecondary18() {
    return (StringResource) SECONDARY_18.getValue();
  }

  public static final StringResource getSecondary20() {
    return (StringResource) SECONDARY_20.getValue();
  }

  public static final StringResource getSecondary21() {
    return (StringResource) SECONDARY_21.getValue();
  }

  public static final StringResource getSecondary29() {
    return (StringResource) SECONDARY_29.getValue();
  }

  /**
   * Adding a resource means adding the field with a matching index. If callers need the typed
   * form, add a getter with the same suffix that reads that same field.
   */
  public static final StringResource getPrimary5() {
    return (StringResource) PRIMARY_5.getValue();
  }

  public static final StringResource getPrimary7() {
    return (StringResource) PRIMARY_7.getValue();
  }

  public static final StringResource getPrimary19() {
    return (StringResource) PRIMARY_19.getValue();
  }

  public static final StringResource getSecondary1() {
    return (StringResource) SECONDARY_1.getValue();
  }

  public static final StringResource getSecondary13() {
    return (StringResource) SECONDARY_13.getValue();
  }

  public static final StringResource getSecondary25() {
    return (StringResource) SECONDARY_25.getValue();
  }

  public static final StringResource getExtra1() {
    return (StringResource) EXTRA_1.getValue();
  }

  public static final StringResource getExtra2() {
    return (StringResource) EXTRA_2.getValue();
  }

  public static final StringResource getExtra3() {
    return (StringResource) EXTRA_3.getValue();
  }

  public static final StringResource getExtra4() {
    return (StringResource) EXTRA_4.getValue();
  }

  public static final StringResource getPrimary16() {
    return (StringResource) PRIMARY_16.getValue();
  }

  public static final StringResource getPrimary27() {
    return (StringResource) PRIMARY_27.getValue();
  }

  public static final StringResource getSecondary8() {
    return (StringResource) SECONDARY_8.getValue();
  }

  public static final StringResource getSecondary19() {
    return (StringResource) SECONDARY_19.getValue();
  }

  public static final StringResource getExtra0() {
    return (StringResource) EXTRA_0.getValue();
  }

  public static final StringResource getExtra5() {
    return (StringResource) EXTRA_5.getValue();
  }

  public static final StringResource getExtra6() {
    return (StringResource) EXTRA_6.getValue();
  }

  public static final StringResource getExtra7() {
    return (StringResource) EXTRA_7.getValue();
  }

  public static final StringResource getExtra8() {
    return (StringResource) EXTRA_8.getValue();
  }

  public static final StringResource getPrimary6() {
    return (StringResource) PRIMARY_6.getValue();
  }

  public static final StringResource getPrimary8() {
    return (StringResource) PRIMARY_8.getValue();
  }

  public static final StringResource getPrimary9() {
    return (StringResource) PRIMARY_9.getValue();
  }

  public static final StringResource getPrimary10() {
    return (StringResource) PRIMARY_10.getValue();
  }

  public static final StringResource getPrimary11() {
    return (StringResource) PRIMARY_11.getValue();
  }

  public static final StringResource getPrimary12() {
    return (StringResource) PRIMARY_12.getValue();
  }

  public static final StringResource getPrimary13() {
    return (StringResource) PRIMARY_13.getValue();
  }
}
