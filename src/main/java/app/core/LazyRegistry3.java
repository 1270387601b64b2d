package app.core;

/**
 * Holds only static members and, being abstract, cannot be created with new. The first use of any
 * field or getter initializes the class, which builds all one hundred factory objects below in
 * declaration order, even if only one value is ever read.
 */
public abstract class LazyRegistry3 {
    /**
     * An entry is identified by the factory class together with its byte code, never by the code
     * alone. Code 21 is used here with StringResourceFactory7 and again below with
     * StringResourceProvider4, StringResourceFactory8 and StringResourceFactory9. No class and
     * code pair appears twice, and every code lies between 0 and 29.
     */
    public static final LazyValue resource0 = new LazyValue(new StringResourceFactory7((byte) 19));
    public static final LazyValue resource1 = new LazyValue(new StringResourceFactory7((byte) 21));
    /**
     * From resource2 to resource18 the codes within each run advance by 12 or by 11. Examples are
     * 3, 15, 27 here and 0, 11, 22 at resource10. The codes these runs skip are filled in further
     * down.
     */
    public static final LazyValue resource2 = new LazyValue(new StringResourceProvider4((byte) 3));
    public static final LazyValue resource3 = new LazyValue(new StringResourceProvider4((byte) 15));
    public static final LazyValue resource4 = new LazyValue(new StringResourceProvider4((byte) 27));
    public static final LazyValue resource5 = new LazyValue(new StringResourceFactory8((byte) 9));
    public static final LazyValue resource6 = new LazyValue(new StringResourceFactory8((byte) 21));
    public static final LazyValue resource7 = new LazyValue(new StringResourceFactory9((byte) 3));
    public static final LazyValue resource8 = new LazyValue(new StringResourceFactory9((byte) 15));
    public static final LazyValue resource9 = new LazyValue(new StringResourceFactory9((byte) 27));
    /**
     * The field number says nothing about the code: resource10 holds code 0 of
     * StringResourceProvider4, while code 1 of the same class sits in resource28.
     */
    public static final LazyValue resource10 = new LazyValue(new StringResourceProvider4((byte) 0));
    public static final LazyValue resource11 = new LazyValue(new StringResourceProvider4((byte) 11));
    public static final LazyValue resource12 = new LazyValue(new StringResourceProvider4((byte) 22));
    public static final LazyValue resource13 = new LazyValue(new StringResourceFactory8((byte) 3));
    public static final LazyValue resource14 = new LazyValue(new StringResourceFactory8((byte) 14));
    public static final LazyValue resource15 = new LazyValue(new StringResourceFactory8((byte) 25));
    public static final LazyValue resource16 = new LazyValue(new StringResourceFactory9((byte) 6));
    public static final LazyValue resource17 = new LazyValue(new StringResourceFactory9((byte) 17));
    public static final LazyValue resource18 = new LazyValue(new StringResourceFactory9((byte) 28));
    /**
     * StringResourceFactory7 is used only with codes 19 to 29. resource0 and resource1 take 19 and
     * 21, and the rest follow here in order.
     */
    public static final LazyValue resource19 = new LazyValue(new StringResourceFactory7((byte) 20));
    public static final LazyValue resource20 = new LazyValue(new StringResourceFactory7((byte) 22));
    public static final LazyValue resource21 = new LazyValue(new StringResourceFactory7((byte) 23));
    public static final LazyValue resource22 = new LazyValue(new StringResourceFactory7((byte) 24));
    public static final LazyValue resource23 = new LazyValue(new StringResourceFactory7((byte) 25));
    public static final LazyValue resource24 = new LazyValue(new StringResourceFactory7((byte) 26));
    public static final LazyValue resource25 = new LazyValue(new StringResourceFactory7((byte) 27));
    public static final LazyValue resource26 = new LazyValue(new StringResourceFactory7((byte) 28));
    public static final LazyValue resource27 = new LazyValue(new StringResourceFactory7((byte) 29));
    /**
     * From here on, each class lists its leftover codes in ascending order. Together with the
     * fields above, StringResourceProvider4 covers every code from 0 to 29 exactly once. This run
     * skips 0, 3, 11, 15, 22 and 27.
     */
    public static final LazyValue resource28 = new LazyValue(new StringResourceProvider4((byte) 1));
    public static final LazyValue resource29 = new LazyValue(new StringResourceProvider4((byte) 2));
    public static final LazyValue resource30 = new LazyValue(new StringResourceProvider4((byte) 4));
    public static final LazyValue resource31 = new LazyValue(new StringResourceProvider4((byte) 5));
    public static final LazyValue resource32 = new LazyValue(new StringResourceProvider4((byte) 6));
    public static final LazyValue resource33 = new LazyValue(new StringResourceProvider4((byte) 7));
    public static final LazyValue resource34 = new LazyValue(new StringResourceProvider4((byte) 8));
    public static final LazyValue resource35 = new LazyValue(new StringResourceProvider4((byte) 9));
    public static final LazyValue resource36 = new LazyValue(new StringResourceProvider4((byte) 10));
    public static final LazyValue resource37 = new LazyValue(new StringResourceProvider4((byte) 12));
    public static final LazyValue resource38 = new LazyValue(new StringResourceProvider4((byte) 13));
    public static final LazyValue resource39 = new LazyValue(new StringResourceProvider4((byte) 14));
    public static final LazyValue resource40 = new LazyValue(new StringResourceProvider4((byte) 16));
    public static final LazyValue resource41 = new LazyValue(new StringResourceProvider4((byte) 17));
    public static final LazyValue resource42 = new LazyValue(new StringResourceProvider4((byte) 18));
    public static final LazyValue resource43 = new LazyValue(new StringResourceProvider4((byte) 19));
    public static final LazyValue resource44 = new LazyValue(new StringResourceProvider4((byte) 20));
    public static final LazyValue resource45 = new LazyValue(new StringResourceProvider4((byte) 21));
    public static final LazyValue resource46 = new LazyValue(new StringResourceProvider4((byte) 23));
    public static final LazyValue resource47 = new LazyValue(new StringResourceProvider4((byte) 24));
    public static final LazyValue resource48 = new LazyValue(new StringResourceProvider4((byte) 25));
    public static final LazyValue resource49 = new LazyValue(new StringResourceProvider4((byte) 26));
    public static final LazyValue resource50 = new LazyValue(new StringResourceProvider4((byte) 28));
    public static final LazyValue resource51 = new LazyValue(new StringResourceProvider4((byte) 29));
    /**
     * StringResourceFactory8 also covers 0 to 29 exactly once. Codes 3, 9, 14, 21 and 25 are
     * missing from this run because resource5, resource6 and resource13 to resource15 hold them.
     */
    public static final LazyValue resource52 = new LazyValue(new StringResourceFactory8((byte) 0));
    public static final LazyValue resource53 = new LazyValue(new StringResourceFactory8((byte) 1));
    public static final LazyValue resource54 = new LazyValue(new StringResourceFactory8((byte) 2));
    public static final LazyValue resource55 = new LazyValue(new StringResourceFactory8((byte) 4));
    public static final LazyValue resource56 = new LazyValue(new StringResourceFactory8((byte) 5));
    public static final LazyValue resource57 = new LazyValue(new StringResourceFactory8((byte) 6));
    public static final LazyValue resource58 = new LazyValue(new StringResourceFactory8((byte) 7));
    public static final LazyValue resource59 = new LazyValue(new StringResourceFactory8((byte) 8));
    public static final LazyValue resource60 = new LazyValue(new StringResourceFactory8((byte) 10));
    public static final LazyValue resource61 = new LazyValue(new StringResourceFactory8((byte) 11));
    public static final LazyValue resource62 = new LazyValue(new StringResourceFactory8((byte) 12));
    public static final LazyValue resource63 = new LazyValue(new StringResourceFactory8((byte) 13));
    public static final LazyValue resource64 = new LazyValue(new StringResourceFactory8((byte) 15));
    public static final LazyValue resource65 = new LazyValue(new StringResourceFactory8((byte) 16));
    public static final LazyValue resource66 = new LazyValue(new StringResourceFactory8((byte) 17));
    public static final LazyValue resource67 = new LazyValue(new StringResourceFactory8((byte) 18));
    public static final LazyValue resource68 = new LazyValue(new StringResourceFactory8((byte) 19));
    public static final LazyValue resource69 = new LazyValue(new StringResourceFactory8((byte) 20));
    public static final LazyValue resource70 = new LazyValue(new StringResourceFactory8((byte) 22));
    public static final LazyValue resource71 = new LazyValue(new StringResourceFactory8((byte) 23));
    public static final LazyValue resource72 = new LazyValue(new StringResourceFactory8((byte) 24));
    public static final LazyValue resource73 = new LazyValue(new StringResourceFactory8((byte) 26));
    public static final LazyValue resource74 = new LazyValue(new StringResourceFactory8((byte) 27));
    public static final LazyValue resource75 = new LazyValue(new StringResourceFactory8((byte) 28));
    public static final LazyValue resource76 = new LazyValue(new StringResourceFactory8((byte) 29));
    /**
     * StringResourceFactory9 covers 0 to 28 only; 29 is never paired with it. This run skips 3, 6,
     * 15, 17, 27 and 28, which resource7 to resource9 and resource16 to resource18 hold.
     */
    public static final LazyValue resource77 = new LazyValue(new StringResourceFactory9((byte) 0));
    public static final LazyValue resource78 = new LazyValue(new StringResourceFactory9((byte) 1));
    public static final LazyValue resource79 = new LazyValue(new StringResourceFactory9((byte) 2));
    public static final LazyValue resource80 = new LazyValue(new StringResourceFactory9((byte) 4));
    public static final LazyValue resource81 = new LazyValue(new StringResourceFactory9((byte) 5));
    public static final LazyValue resource82 = new LazyValue(new StringResourceFactory9((byte) 7));
    public static final LazyValue resource83 = new LazyValue(new StringResourceFactory9((byte) 8));
    public static final LazyValue resource84 = new LazyValue(new StringResourceFactory9((byte) 9));
    public static final LazyValue resource85 = new LazyValue(new StringResourceFactory9((byte) 10));
    public static final LazyValue resource86 = new LazyValue(new StringResourceFactory9((byte) 11));
    public static final LazyValue resource87 = new LazyValue(new StringResourceFactory9((byte) 12));
    public static final LazyValue resource88 = new LazyValue(new StringResourceFactory9((byte) 13));
    public static final LazyValue resource89 = new LazyValue(new StringResourceFactory9((byte) 14));
    public static final LazyValue resource90 = new LazyValue(new StringResourceFactory9((byte) 16));
    public static final LazyValue resource91 = new LazyValue(new StringResourceFactory9((byte) 18));
    public static final LazyValue resource92 = new LazyValue(new StringResourceFactory9((byte) 19));
    public static final LazyValue resource93 = new LazyValue(new StringResourceFactory9((byte) 20));
    public static final LazyValue resource94 = new LazyValue(new StringResourceFactory9((byte) 21));
    public static final LazyValue resource95 = new LazyValue(new StringResourceFactory9((byte) 22));
    public static final LazyValue resource96 = new LazyValue(new StringResourceFactory9((byte) 23));
    public static final LazyValue resource97 = new LazyValue(new StringResourceFactory9((byte) 24));
    public static final LazyValue resource98 = new LazyValue(new StringResourceFactory9((byte) 25));
    public static final LazyValue resource99 = new LazyValue(new StringResourceFactory9((byte) 26));

    /**
     * Every getter reads its static LazyValue and casts the result to gx4. A factory that yields
     * some other type fails with ClassCastException when the getter is called, not while the class
     * is initialized.
     */
    public static final gx4 getResource0() {
        return (gx4) resource0.getValue();
    }

    public static final gx4 getResource1() {
        return (gx4) resource1.getValue();
    }

    public static final gx4 getResource2() {
        return (gx4) resource2.getValue();
    }

    public static final gx4 getResource3() {
        return (gx4) resource3.getValue();
    }

    public static final gx4 getResource4() {
        return (gx4) resource4.getValue();
    }

    public static final gx4 getResource5() {
        return (gx4) resource5.getValue();
    }

    public static final gx4 getResource6() {
        return (gx4) resource6.getValue();
    }

    public static final gx4 getResource7() {
        return (gx4) resource7.getValue();
    }

    public static final gx4 getResource8() {
        return (gx4) resource8.getValue();
    }

    public static final gx4 getResource9() {
        return (gx4) resource9.getValue();
    }

    public static final gx4 getResource10() {
        return (gx4) resource10.getValue();
    }

    public static final gx4 getResource11() {
        return (gx4) resource11.getValue();
    }

    public static final gx4 getResource12() {
        return (gx4) resource12.getValue();
    }

    public static final gx4 getResource13() {
        return (gx4) resource13.getValue();
    }

    public static final gx4 getResource14() {
        return (gx4) resource14.getValue();
    }

    public static final gx4 getResource15() {
        return (gx4) resource15.getValue();
    }

    public static final gx4 getResource16() {
        return (gx4) resource16.getValue();
    }

    public static final gx4 getResource17() {
        return (gx4) resource17.getValue();
    }

    public static final gx4 getResource18() {
        return (gx4) resource18.getValue();
    }

    public static final gx4 getResource19() {
        return (gx4) resource19.getValue();
    }

    public static final gx4 getResource20() {
        return (gx4) resource20.getValue();
    }

    public static final gx4 getResource21() {
        return (gx4) resource21.getValue();
    }

    /**
     * Getters follow field numbers, not codes, and some fields have none. resource22 is skipped
     * here and is reachable only through its public field.
     */
    public static final gx4 getResource23() {
        return (gx4) resource23.getValue();
    }

    public static final gx4 getResource24() {
        return (gx4) resource24.getValue();
    }

    public static final gx4 getResource27() {
        return (gx4) resource27.getValue();
    }

    public static final gx4 getResource28() {
        return (gx4) resource28.getValue();
    }

    public static final gx4 getResource29() {
        return (gx4) resource29.getValue();
    }

    public static final gx4 getResource30() {
        return (gx4) resource30.getValue();
    }

    public static final gx4 getResource31() {
        return (gx4) resource31.getValue();
    }

    public static final gx4 getResource32() {
        return (gx4) resource32.getValue();
    }

    public static final gx4 getResource33() {
        return (gx4) resource33.getValue();
    }

    public static final gx4 getResource34() {
        return (gx4) resource34.getValue();
    }

    public static final gx4 getResource35() {
        return (gx4) resource35.getValue();
    }

    public static final gx4 getResource36() {
        return (gx4) resource36.getValue();
    }

    /**
     * resource37 and resource38 have no getter. From here on the gaps grow, and resource81 to
     * resource96 have none at all.
     */
    public static final gx4 getResource39() {
        return (gx4) resource39.getValue();
    }

    public static final gx4 getResource40() {
        return (gx4) resource40.getValue();
    }

    public static final gx4 getResource41() {
        return (gx4) resource41.getValue();
    }

    public static final gx4 getResource42() {
        return (gx4) resource42.getValue();
    }

    public static final gx4 getResource43() {
        return (gx4) resource43.getValue();
    }

    public static final gx4 getResource45() {
        return (gx4) resource45.getValue();
    }

    public static final gx4 getResource46() {
        return (gx4) resource46.getValue();
    }

    public static final gx4 getResource47() {
        return (gx4) resource47.getValue();
    }

    public static final gx4 getResource48() {
        return (gx4) resource48.getValue();
    }

    public static final gx4 getResource49() {
        return (gx4) resource49.getValue();
    }

    public static final gx4 getResource50() {
        return (gx4) resource50.getValue();
    }

    public static final gx4 getResource51() {
        return (gx4) resource51.getValue();
    }

    public static final gx4 getResource53() {
        return (gx4) resource53.getValue();
    }

    public static final gx4 getResource54() {
        return (gx4) resource54.getValue();
    }

    public static final gx4 getResource55() {
        return (gx4) resource55.getValue();
    }

    public static final gx4 getResource57() {
        return (gx4) resource57.getValue();
    }

    public static final gx4 getResource59() {
        return (gx4) resource59.getValue();
    }

    public static final gx4 getResource60() {
        return (gx4) resource60.getValue();
    }

    public static final gx4 getResource64() {
        return (gx4) resource64.getValue();
    }

    public static final gx4 getResource65() {
        return (gx4) resource65.getValue();
    }

    public static final gx4 getResource66() {
        return (gx4) resource66.getValue();
    }

    public static final gx4 getResource67() {
        return (gx4) resource67.getValue();
    }

    public static final gx4 getResource70() {
        return (gx4) resource70.getValue();
    }

    public static final gx4 getResource71() {
        return (gx4) resource71.getValue();
    }

    public static final gx4 getResource72() {
        return (gx4) resource72.getValue();
    }

    public static final gx4 getResource73() {
        return (gx4) resource73.getValue();
    }

    public static final gx4 getResource74() {
        return (gx4) resource74.getValue();
    }

    public static final gx4 getResource75() {
        return (gx4) resource75.getValue();
    }

    public static final gx4 getResource76() {
        return (gx4) resource76.getValue();
    }

    public static final gx4 getResource78() {
        return (gx4) resource78.getValue();
    }

    public static final gx4 getResource80() {
        return (gx4) resource80.getValue();
    }

    public static final gx4 getResource97() {
        return (gx4) resource97.getValue();
    }

    public static final gx4 getResource98() {
        return (gx4) resource98.getValue();
    }

    public static final gx4 getResource99() {
        return (gx4) resource99.getValue();
    }
}
