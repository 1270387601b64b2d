package app.core;

/**
 * Only static members. Each field wraps a factory, identified by its class and a byte tag, in a
 * LazyValue. Every (class, byte) pair is used exactly once: ChangeListener uses 25 to 29,
 * StringResourceSupplier 0 to 4, and StringResourceFactory2, 3 and 4 each use 0 to 29. Adding a
 * resource means choosing a pair that is still unused for its class.
 */
public abstract class SettingsRegistry {
    public static final LazyValue resourcea;
    public static final LazyValue resourceA;
    public static final LazyValue resourceA0;
    public static final LazyValue resourceB;
    public static final LazyValue resourceB0;
    public static final LazyValue resourceC;
    public static final LazyValue resourceC0;
    public static final LazyValue resourceD;
    public static final LazyValue resourceD0;
    public static final LazyValue resourceE;
    public static final LazyValue resourceE0;
    public static final LazyValue resourceF;
    public static final LazyValue resourceF0;
    public static final LazyValue resourceG;
    public static final LazyValue resourceG0;
    public static final LazyValue resourceH;
    public static final LazyValue resourceH0;
    public static final LazyValue resourceI;
    public static final LazyValue resourceI0;
    public static final LazyValue resourceJ;
    public static final LazyValue resourceJ0;
    public static final LazyValue resourceK;
    public static final LazyValue resourceK0;
    public static final LazyValue resourceL;
    public static final LazyValue resourceL0;
    public static final LazyValue resourceM;
    public static final LazyValue resourceM0;
    public static final LazyValue resourceN;
    public static final LazyValue resourceN0;
    public static final LazyValue resourceO;
    public static final LazyValue resourceO0;
    public static final LazyValue resourceP;
    public static final LazyValue resourceP0;
    public static final LazyValue resourceQ;
    public static final LazyValue resourceQ0;
    public static final LazyValue resourceR;
    public static final LazyValue resourceR0;
    public static final LazyValue resourceS;
    public static final LazyValue resourceS0;
    public static final LazyValue resourceT;
    public static final LazyValue resourceT0;
    public static final LazyValue resourceU;
    public static final LazyValue resourceU0;
    public static final LazyValue resourceV;
    public static final LazyValue resourceV0;
    public static final LazyValue resourceW;
    public static final LazyValue resourceX;
    public static final LazyValue resourceY;
    public static final LazyValue resourceZ;
    public static final LazyValue resourcea0;
    public static final LazyValue resourceb;
    public static final LazyValue resourceb0;
    public static final LazyValue resourcec;
    public static final LazyValue resourcec0;
    public static final LazyValue resourced;
    public static final LazyValue resourced0;
    public static final LazyValue resourcee;
    public static final LazyValue resourcee0;
    public static final LazyValue resourcef;
    public static final LazyValue resourcef0;
    public static final LazyValue resourceg;
    public static final LazyValue resourceg0;
    public static final LazyValue resourceh;
    public static final LazyValue resourceh0;
    public static final LazyValue resourcei;
    public static final LazyValue resourcei0;
    public static final LazyValue resourcej;
    public static final LazyValue resourcej0;
    public static final LazyValue resourcek;
    public static final LazyValue resourcek0;
    public static final LazyValue resourcel;
    public static final LazyValue resourcel0;
    public static final LazyValue resourcem;
    public static final LazyValue resourcem0;
    public static final LazyValue resourcen;
    public static final LazyValue resourcen0;
    public static final LazyValue resourceo;
    public static final LazyValue resourceo0;
    public static final LazyValue resourcep;
    public static final LazyValue resourcep0;
    public static final LazyValue resourceq;
    public static final LazyValue resourceq0;
    public static final LazyValue resourcer;
    public static final LazyValue resourcer0;
    public static final LazyValue resources;
    public static final LazyValue resources0;
    public static final LazyValue resourcet;
    public static final LazyValue resourcet0;
    public static final LazyValue resourceu;
    public static final LazyValue resourceu0;
    public static final LazyValue resourcev;
    public static final LazyValue resourcev0;
    public static final LazyValue resourcew;
    public static final LazyValue resourcew0;
    public static final LazyValue resourcex;
    public static final LazyValue resourcex0;
    public static final LazyValue resourcey;
    public static final LazyValue resourcey0;
    public static final LazyValue resourcez;
    public static final LazyValue resourcez0;

    static {
        // The field name does not follow from the tag. For example, resourcec and resourceh both
        // use byte 9, but from different factory classes. Change the pair, not the position in
        // this block.
        ChangeListener factory = new ChangeListener((byte) 25);
        resourcea = new LazyValue(factory);
        ChangeListener factory2 = new ChangeListener((byte) 27);
        resourceb = new LazyValue(factory2);
        StringResourceFactory3 factory3 = new StringResourceFactory3((byte) 9);
        resourcec = new LazyValue(factory3);
        StringResourceFactory3 factory4 = new StringResourceFactory3((byte) 21);
        resourced = new LazyValue(factory4);
        StringResourceFactory4 factory5 = new StringResourceFactory4((byte) 3);
        resourcee = new LazyValue(factory5);
        StringResourceFactory4 factory6 = new StringResourceFactory4((byte) 15);
        resourcef = new LazyValue(factory6);
        StringResourceFactory4 factory7 = new StringResourceFactory4((byte) 27);
        resourceg = new LazyValue(factory7);
        StringResourceFactory2 factory8 = new StringResourceFactory2((byte) 9);
        resourceh = new LazyValue(factory8);
        StringResourceFactory2 factory9 = new StringResourceFactory2((byte) 21);
        resourcei = new LazyValue(factory9);
        StringResourceSupplier factory10 = new StringResourceSupplier((byte) 3);
        resourcej = new LazyValue(factory10);
        StringResourceFactory3 factory11 = new StringResourceFactory3((byte) 6);
        resourcek = new LazyValue(factory11);
        StringResourceFactory3 factory12 = new StringResourceFactory3((byte) 17);
        resourcel = new LazyValue(factory12);
        StringResourceFactory3 factory13 = new StringResourceFactory3((byte) 28);
        resourcem = new LazyValue(factory13);
        StringResourceFactory4 factory14 = new StringResourceFactory4((byte) 9);
        resourcen = new LazyValue(factory14);
        StringResourceFactory4 factory15 = new StringResourceFactory4((byte) 20);
        resourceo = new LazyValue(factory15);
        StringResourceFactory2 factory16 = new StringResourceFactory2((byte) 1);
        resourcep = new LazyValue(factory16);
        StringResourceFactory2 factory17 = new StringResourceFactory2((byte) 12);
        resourceq = new LazyValue(factory17);
        StringResourceFactory2 factory18 = new StringResourceFactory2((byte) 23);
        resourcer = new LazyValue(factory18);
        StringResourceSupplier factory19 = new StringResourceSupplier((byte) 4);
        resources = new LazyValue(factory19);
        ChangeListener factory20 = new ChangeListener((byte) 26);
        resourcet = new LazyValue(factory20);
        ChangeListener factory21 = new ChangeListener((byte) 28);
        resourceu = new LazyValue(factory21);
        ChangeListener factory22 = new ChangeListener((byte) 29);
        resourcev = new LazyValue(factory22);
        // The StringResourceFactory3 tags from here on fill in the values from 0 to 29 that the
        // first block did not use.
        StringResourceFactory3 factory23 = new StringResourceFactory3((byte) 0);
        resourcew = new LazyValue(factory23);
        StringResourceFactory3 factory24 = new StringResourceFactory3((byte) 1);
        resourcex = new LazyValue(factory24);
        StringResourceFactory3 factory25 = new StringResourceFactory3((byte) 2);
        resourcey = new LazyValue(factory25);
        StringResourceFactory3 factory26 = new StringResourceFactory3((byte) 3);
        resourcez = new LazyValue(factory26);
        StringResourceFactory3 factory27 = new StringResourceFactory3((byte) 4);
        resourceA = new LazyValue(factory27);
        StringResourceFactory3 factory28 = new StringResourceFactory3((byte) 5);
        resourceB = new LazyValue(factory28);
        StringResourceFactory3 factory29 = new StringResourceFactory3((byte) 7);
        resourceC = new LazyValue(factory29);
        StringResourceFactory3 factory30 = new StringResourceFactory3((byte) 8);
        resourceD = new LazyValue(factory30);
        StringResourceFactory3 factory31 = new StringResourceFactory3((byte) 10);
        resourceE = new LazyValue(factory31);
        StringResourceFactory3 factory32 = new StringResourceFactory3((byte) 11);
        resourceF = new LazyValue(factory32);
        StringResourceFactory3 factory33 = new StringResourceFactory3((byte) 12);
        resourceG = new LazyValue(factory33);
        StringResourceFactory3 factory34 = new StringResourceFactory3((byte) 13);
        resourceH = new LazyValue(factory34);
        StringResourceFactory3 factory35 = new StringResourceFactory3((byte) 14);
        resourceI = new LazyValue(factory35);
        StringResourceFactory3 factory36 = new StringResourceFactory3((byte) 15);
        resourceJ = new LazyValue(factory36);
        StringResourceFactory3 factory37 = new StringResourceFactory3((byte) 16);
        resourceK = new LazyValue(factory37);
        StringResourceFactory3 factory38 = new StringResourceFactory3((byte) 18);
        resourceL = new LazyValue(factory38);
        StringResourceFactory3 factory39 = new StringResourceFactory3((byte) 19);
        resourceM = new LazyValue(factory39);
        StringResourceFactory3 factory40 = new StringResourceFactory3((byte) 20);
        resourceN = new LazyValue(factory40);
        StringResourceFactory3 factory41 = new StringResourceFactory3((byte) 22);
        resourceO = new LazyValue(factory41);
        StringResourceFactory3 factory42 = new StringResourceFactory3((byte) 23);
        resourceP = new LazyValue(factory42);
        StringResourceFactory3 factory43 = new StringResourceFactory3((byte) 24);
        resourceQ = new LazyValue(factory43);
        StringResourceFactory3 factory44 = new StringResourceFactory3((byte) 25);
        resourceR = new LazyValue(factory44);
        StringResourceFactory3 factory45 = new StringResourceFactory3((byte) 26);
        resourceS = new LazyValue(factory45);
        StringResourceFactory3 factory46 = new StringResourceFactory3((byte) 27);
        resourceT = new LazyValue(factory46);
        StringResourceFactory3 factory47 = new StringResourceFactory3((byte) 29);
        resourceU = new LazyValue(factory47);
        // Likewise, the StringResourceFactory4 tags below complete 0 to 29.
        StringResourceFactory4 factory48 = new StringResourceFactory4((byte) 0);
        resourceV = new LazyValue(factory48);
        StringResourceFactory4 factory49 = new StringResourceFactory4((byte) 1);
        resourceW = new LazyValue(factory49);
        StringResourceFactory4 factory50 = new StringResourceFactory4((byte) 2);
        resourceX = new LazyValue(factory50);
        StringResourceFactory4 factory51 = new StringResourceFactory4((byte) 4);
        resourceY = new LazyValue(factory51);
        StringResourceFactory4 factory52 = new StringResourceFactory4((byte) 5);
        resourceZ = new LazyValue(factory52);
        StringResourceFactory4 factory53 = new StringResourceFactory4((byte) 6);
        resourcea0 = new LazyValue(factory53);
        StringResourceFactory4 factory54 = new StringResourceFactory4((byte) 7);
        resourceb0 = new LazyValue(factory54);
        StringResourceFactory4 factory55 = new StringResourceFactory4((byte) 8);
        resourcec0 = new LazyValue(factory55);
        StringResourceFactory4 factory56 = new StringResourceFactory4((byte) 10);
        resourced0 = new LazyValue(factory56);
        StringResourceFactory4 factory57 = new StringResourceFactory4((byte) 11);
        resourcee0 = new LazyValue(factory57);
        StringResourceFactory4 factory58 = new StringResourceFactory4((byte) 12);
        resourcef0 = new LazyValue(factory58);
        StringResourceFactory4 factory59 = new StringResourceFactory4((byte) 13);
        resourceg0 = new LazyValue(factory59);
        StringResourceFactory4 factory60 = new StringResourceFactory4((byte) 14);
        resourceh0 = new LazyValue(factory60);
        StringResourceFactory4 factory61 = new StringResourceFactory4((byte) 16);
        resourcei0 = new LazyValue(factory61);
        StringResourceFactory4 factory62 = new StringResourceFactory4((byte) 17);
        resourcej0 = new LazyValue(factory62);
        StringResourceFactory4 factory63 = new StringResourceFactory4((byte) 18);
        resourcek0 = new LazyValue(factory63);
        StringResourceFactory4 factory64 = new StringResourceFactory4((byte) 19);
        resourcel0 = new LazyValue(factory64);
        StringResourceFactory4 factory65 = new StringResourceFactory4((byte) 21);
        resourcem0 = new LazyValue(factory65);
        StringResourceFactory4 factory66 = new StringResourceFactory4((byte) 22);
        resourcen0 = new LazyValue(factory66);
        StringResourceFactory4 factory67 = new StringResourceFactory4((byte) 23);
        resourceo0 = new LazyValue(factory67);
        StringResourceFactory4 factory68 = new StringResourceFactory4((byte) 24);
        resourcep0 = new LazyValue(factory68);
        StringResourceFactory4 factory69 = new StringResourceFactory4((byte) 25);
        resourceq0 = new LazyValue(factory69);
        StringResourceFactory4 factory70 = new StringResourceFactory4((byte) 26);
        resourcer0 = new LazyValue(factory70);
        StringResourceFactory4 factory71 = new StringResourceFactory4((byte) 28);
        resources0 = new LazyValue(factory71);
        StringResourceFactory4 factory72 = new StringResourceFactory4((byte) 29);
        resourcet0 = new LazyValue(factory72);
        // The StringResourceFactory2 tags below complete 0 to 29.
        StringResourceFactory2 factory73 = new StringResourceFactory2((byte) 0);
        resourceu0 = new LazyValue(factory73);
        StringResourceFactory2 factory74 = new StringResourceFactory2((byte) 2);
        resourcev0 = new LazyValue(factory74);
        StringResourceFactory2 factory75 = new StringResourceFactory2((byte) 3);
        resourcew0 = new LazyValue(factory75);
        StringResourceFactory2 factory76 = new StringResourceFactory2((byte) 4);
        resourcex0 = new LazyValue(factory76);
        StringResourceFactory2 factory77 = new StringResourceFactory2((byte) 5);
        resourcey0 = new LazyValue(factory77);
        StringResourceFactory2 factory78 = new StringResourceFactory2((byte) 6);
        resourcez0 = new LazyValue(factory78);
        StringResourceFactory2 factory79 = new StringResourceFactory2((byte) 7);
        resourceA0 = new LazyValue(factory79);
        StringResourceFactory2 factory80 = new StringResourceFactory2((byte) 8);
        resourceB0 = new LazyValue(factory80);
        StringResourceFactory2 factory81 = new StringResourceFactory2((byte) 10);
        resourceC0 = new LazyValue(factory81);
        StringResourceFactory2 factory82 = new StringResourceFactory2((byte) 11);
        resourceD0 = new LazyValue(factory82);
        StringResourceFactory2 factory83 = new StringResourceFactory2((byte) 13);
        resourceE0 = new LazyValue(factory83);
        StringResourceFactory2 factory84 = new StringResourceFactory2((byte) 14);
        resourceF0 = new LazyValue(factory84);
        StringResourceFactory2 factory85 = new StringResourceFactory2((byte) 15);
        resourceG0 = new LazyValue(factory85);
        StringResourceFactory2 factory86 = new StringResourceFactory2((byte) 16);
        resourceH0 = new LazyValue(factory86);
        StringResourceFactory2 factory87 = new StringResourceFactory2((byte) 17);
        resourceI0 = new LazyValue(factory87);
        StringResourceFactory2 factory88 = new StringResourceFactory2((byte) 18);
        resourceJ0 = new LazyValue(factory88);
        StringResourceFactory2 factory89 = new StringResourceFactory2((byte) 19);
        resourceK0 = new LazyValue(factory89);
        StringResourceFactory2 factory90 = new StringResourceFactory2((byte) 20);
        resourceL0 = new LazyValue(factory90);
        StringResourceFactory2 factory91 = new StringResourceFactory2((byte) 22);
        resourceM0 = new LazyValue(factory91);
        StringResourceFactory2 factory92 = new StringResourceFactory2((byte) 24);
        resourceN0 = new LazyValue(factory92);
        StringResourceFactory2 factory93 = new StringResourceFactory2((byte) 25);
        resourceO0 = new LazyValue(factory93);
        StringResourceFactory2 factory94 = new StringResourceFactory2((byte) 26);
        resourceP0 = new LazyValue(factory94);
        StringResourceFactory2 factory95 = new StringResourceFactory2((byte) 27);
        resourceQ0 = new LazyValue(factory95);
        StringResourceFactory2 factory96 = new StringResourceFactory2((byte) 28);
        resourceR0 = new LazyValue(factory96);
        StringResourceFactory2 factory97 = new StringResourceFactory2((byte) 29);
        resourceS0 = new LazyValue(factory97);
        // StringResourceSupplier tags 0 to 2 complete 0 to 4 together with tags 3 and 4 above.
        StringResourceSupplier factory98 = new StringResourceSupplier((byte) 0);
        resourceT0 = new LazyValue(factory98);
        StringResourceSupplier factory99 = new StringResourceSupplier((byte) 1);
        resourceU0 = new LazyValue(factory99);
        StringResourceSupplier factory100 = new StringResourceSupplier((byte) 2);
        resourceV0 = new LazyValue(factory100);
    }

    /**
     * Each getter casts the stored value to StringResource. A factory producing any other type
     * makes the getter throw ClassCastException.
     */
    public static StringResource getResourceC() {
        return (StringResource) resourceC.getValue();
    }

    public static StringResource getResourceD() {
        return (StringResource) resourceD.getValue();
    }

    public static StringResource getResourceE() {
        return (StringResource) resourceE.getValue();
    }

    public static StringResource getResourceF() {
        return (StringResource) resourceF.getValue();
    }

    public static StringResource getResourceG() {
        return (StringResource) resourceG.getValue();
    }

    public static StringResource getResourceH() {
        return (StringResource) resourceH.getValue();
    }

    public static StringResource getResourceI() {
        return (StringResource) resourceI.getValue();
    }

    public static StringResource getResourceJ() {
        return (StringResource) resourceJ.getValue();
    }

    public static StringResource getResourceK() {
        return (StringResource) resourceK.getValue();
    }

    public static StringResource getResourceL() {
        return (StringResource) resourceL.getValue();
    }

    public static StringResource getResourceM() {
        return (StringResource) resourceM.getValue();
    }

    public static StringResource getResourceN() {
        return (StringResource) resourceN.getValue();
    }

    public static StringResource getResourceS() {
        return (StringResource) resourceS.getValue();
    }

    public static StringResource getResourceT() {
        return (StringResource) resourceT.getValue();
    }

    public static StringResource getResourceU() {
        return (StringResource) resourceU.getValue();
    }

    public static StringResource getResourceV() {
        return (StringResource) resourceV.getValue();
    }

    public static StringResource getResourceW() {
        return (StringResource) resourceW.getValue();
    }

    public static StringResource getResourceX() {
        return (StringResource) resourceX.getValue();
    }

    public static StringResource getResourceY() {
        return (StringResource) resourceY.getValue();
    }

    public static StringResource getResourceZ() {
        return (StringResource) resourceZ.getValue();
    }

    public static StringResource getResourcea0() {
        return (StringResource) resourcea0.getValue();
    }

    public static StringResource getResourceb0() {
        return (StringResource) resourceb0.getValue();
    }

    public static StringResource getResourced0() {
        return (StringResource) resourced0.getValue();
    }

    public static StringResource getResourcee0() {
        return (StringResource) resourcee0.getValue();
    }

    public static StringResource getResourceg0() {
        return (StringResource) resourceg0.getValue();
    }

    public static StringResource getResourceh0() {
        return (StringResource) resourceh0.getValue();
    }

    public static StringResource getResourcej0() {
        return (StringResource) resourcej0.getValue();
    }

    public static StringResource getResourcel0() {
        return (StringResource) resourcel0.getValue();
    }

    public static StringResource getResourcem0() {
        return (StringResource) resourcem0.getValue();
    }

    public static StringResource getResourcen0() {
        return (StringResource) resourcen0.getValue();
    }

    public static StringResource getResourceo0() {
        return (StringResource) resourceo0.getValue();
    }

    public static StringResource getResourceq0() {
        return (StringResource) resourceq0.getValue();
    }

    public static StringResource getResourcer0() {
        return (StringResource) resourcer0.getValue();
    }

    public static StringResource getResources0() {
        return (StringResource) resources0.getValue();
    }

    public static StringResource getResourcet0() {
        return (StringResource) resourcet0.getValue();
    }

    public static StringResource getResourceu0() {
        return (StringResource) resourceu0.getValue();
    }

    public static StringResource getResourcew0() {
        return (StringResource) resourcew0.getValue();
    }

    public static StringResource getResourcex0() {
        return (StringResource) resourcex0.getValue();
    }

    public static StringResource getResourcey0() {
        return (StringResource) resourcey0.getValue();
    }

    public static StringResource getResourceA() {
        return (StringResource) resourceA.getValue();
    }

    public static StringResource getResourceB0() {
        return (StringResource) resourceB0.getValue();
    }

    public static StringResource getResourceC0() {
        return (StringResource) resourceC0.getValue();
    }

    public static StringResource getResourceD0() {
        return (StringResource) resourceD0.getValue();
    }

    public static StringResource getResourceE0() {
        return (StringResource) resourceE0.getValue();
    }

    public static StringResource getResourceF0() {
        return (StringResource) resourceF0.getValue();
    }

    public static StringResource getResourceG0() {
        return (StringResource) resourceG0.getValue();
    }

    public static StringResource getResourceH0() {
        return (StringResource) resourceH0.getValue();
    }

    public static StringResource getResourceI0() {
        return (StringResource) resourceI0.getValue();
    }

    public static StringResource getResourceJ0() {
        return (StringResource) resourceJ0.getValue();
    }

    public static StringResource getResourceK0() {
        return (StringResource) resourceK0.getValue();
    }

    public static StringResource getResourceL0() {
        return (StringResource) resourceL0.getValue();
    }

    public static StringResource getResourceM0() {
        return (StringResource) resourceM0.getValue();
    }

    public static StringResource getResourceN0() {
        return (StringResource) resourceN0.getValue();
    }

    public static StringResource getResourceT0() {
        return (StringResource) resourceT0.getValue();
    }

    public static StringResource getResources() {
        return (StringResource) resources.getValue();
    }

    public static StringResource getResourcet() {
        return (StringResource) resourcet.getValue();
    }

    public static StringResource getResourceu() {
        return (StringResource) resourceu.getValue();
    }

    public static StringResource getResourcev() {
        return (StringResource) resourcev.getValue();
    }

    public static StringResource getResourcew() {
        return (StringResource) resourcew.getValue();
    }

    public static StringResource getResourcex() {
        return (StringResource) resourcex.getValue();
    }

    public static StringResource getResourcey() {
        return (StringResource) resourcey.getValue();
    }

    public static StringResource getResourcez() {
        return (StringResource) resourcez.getValue();
    }
}
