package app.core;

// Lazily initialized values; each getter resolves its value on first use.
public abstract class LazyRegistry2 {
   /**
    * Each slot pairs one of four source classes with a small code. Codes run 0 to 29 and never
    * repeat within one class. The same code does appear under different classes: 9 is used by
    * StringResourceLookup here and by StringResourceLoader in slot44, so a code is only distinct
    * within its own class. When adding a slot, pick a code not yet used for that class.
    */
   public static final LazyValue slot1 = new LazyValue(new StringResourceLookup((byte) 9));
   public static final LazyValue slot2 = new LazyValue(new StringResourceLookup((byte) 11));
   public static final LazyValue slot3 = new LazyValue(new StringResourceLookup((byte) 23));
   public static final LazyValue slot4 = new LazyValue(new StringResourceLoader((byte) 5));
   public static final LazyValue slot5 = new LazyValue(new StringResourceLoader((byte) 17));
   public static final LazyValue slot6 = new LazyValue(new StringResourceLoader((byte) 29));
   public static final LazyValue slot7 = new LazyValue(new StringResourceProvider2((byte) 11));
   public static final LazyValue slot8 = new LazyValue(new StringResourceProvider2((byte) 23));
   public static final LazyValue slot9 = new LazyValue(new StringResourceFactory7((byte) 5));
   public static final LazyValue slot10 = new LazyValue(new StringResourceFactory7((byte) 17));
   public static final LazyValue slot11 = new LazyValue(new StringResourceLookup((byte) 20));
   public static final LazyValue slot12 = new LazyValue(new StringResourceLoader((byte) 1));
   public static final LazyValue slot13 = new LazyValue(new StringResourceLoader((byte) 12));
   public static final LazyValue slot14 = new LazyValue(new StringResourceLoader((byte) 23));
   public static final LazyValue slot15 = new LazyValue(new StringResourceProvider2((byte) 4));
   public static final LazyValue slot16 = new LazyValue(new StringResourceProvider2((byte) 15));
   public static final LazyValue slot17 = new LazyValue(new StringResourceProvider2((byte) 26));
   public static final LazyValue slot18 = new LazyValue(new StringResourceFactory7((byte) 7));
   public static final LazyValue slot19 = new LazyValue(new StringResourceFactory7((byte) 18));
   /**
    * From slot20 on, slots are grouped by class: StringResourceLookup up to slot36,
    * StringResourceLoader from slot37 to slot60, StringResourceProvider2 from slot61 to slot85,
    * and StringResourceFactory7 from slot86 to slot100. Within each group the codes rise and skip
    * exactly the codes that class already used in slot1 to slot19. For example,
    * StringResourceLookup skips 9, 11, 20 and 23.
    */
   public static final LazyValue slot20 = new LazyValue(new StringResourceLookup((byte) 10));
   public static final LazyValue slot21 = new LazyValue(new StringResourceLookup((byte) 12));
   public static final LazyValue slot22 = new LazyValue(new StringResourceLookup((byte) 13));
   public static final LazyValue slot23 = new LazyValue(new StringResourceLookup((byte) 14));
   public static final LazyValue slot24 = new LazyValue(new StringResourceLookup((byte) 15));
   public static final LazyValue slot25 = new LazyValue(new StringResourceLookup((byte) 16));
   public static final LazyValue slot26 = new LazyValue(new StringResourceLookup((byte) 17));
   public static final LazyValue slot27 = new LazyValue(new StringResourceLookup((byte) 18));
   public static final LazyValue slot28 = new LazyValue(new StringResourceLookup((byte) 19));
   public static final LazyValue slot29 = new LazyValue(new StringResourceLookup((byte) 21));
   public static final LazyValue slot30 = new LazyValue(new StringResourceLookup((byte) 22));
   public static final LazyValue slot31 = new LazyValue(new StringResourceLookup((byte) 24));
   public static final LazyValue slot32 = new LazyValue(new StringResourceLookup((byte) 25));
   public static final LazyValue slot33 = new LazyValue(new StringResourceLookup((byte) 26));
   public static final LazyValue slot34 = new LazyValue(new StringResourceLookup((byte) 27));
   public static final LazyValue slot35 = new LazyValue(new StringResourceLookup((byte) 28));
   public static final LazyValue slot36 = new LazyValue(new StringResourceLookup((byte) 29));
   public static final LazyValue slot37 = new LazyValue(new StringResourceLoader((byte) 0));
   public static final LazyValue slot38 = new LazyValue(new StringResourceLoader((byte) 2));
   public static final LazyValue slot39 = new LazyValue(new StringResourceLoader((byte) 3));
   public static final LazyValue slot40 = new LazyValue(new StringResourceLoader((byte) 4));
   public static final LazyValue slot41 = new LazyValue(new StringResourceLoader((byte) 6));
   public static final LazyValue slot42 = new LazyValue(new StringResourceLoader((byte) 7));
   public static final LazyValue slot43 = new LazyValue(new StringResourceLoader((byte) 8));
   public static final LazyValue slot44 = new LazyValue(new StringResourceLoader((byte) 9));
   public static final LazyValue slot45 = new LazyValue(new StringResourceLoader((byte) 10));
   public static final LazyValue slot46 = new LazyValue(new StringResourceLoader((byte) 11));
   public static final LazyValue slot47 = new LazyValue(new StringResourceLoader((byte) 13));
   public static final LazyValue slot48 = new LazyValue(new StringResourceLoader((byte) 14));
   public static final LazyValue slot49 = new LazyValue(new StringResourceLoader((byte) 15));
   public static final LazyValue slot50 = new LazyValue(new StringResourceLoader((byte) 16));
   public static final LazyValue slot51 = new LazyValue(new StringResourceLoader((byte) 18));
   public static final LazyValue slot52 = new LazyValue(new StringResourceLoader((byte) 19));
   public static final LazyValue slot53 = new LazyValue(new StringResourceLoader((byte) 20));
   public static final LazyValue slot54 = new LazyValue(new StringResourceLoader((byte) 21));
   public static final LazyValue slot55 = new LazyValue(new StringResourceLoader((byte) 22));
   public static final LazyValue slot56 = new LazyValue(new StringResourceLoader((byte) 24));
   public static final LazyValue slot57 = new LazyValue(new StringResourceLoader((byte) 25));
   public static final LazyValue slot58 = new LazyValue(new StringResourceLoader((byte) 26));
   public static final LazyValue slot59 = new LazyValue(new StringResourceLoader((byte) 27));
   public static final LazyValue slot60 = new LazyValue(new StringResourceLoader((byte) 28));
   public static final LazyValue slot61 = new LazyValue(new StringResourceProvider2((byte) 0));
   public static final LazyValue slot62 = new LazyValue(new StringResourceProvider2((byte) 1));
   public static final LazyValue slot63 = new LazyValue(new StringResourceProvider2((byte) 2));
   public static final LazyValue slot64 = new LazyValue(new StringResourceProvider2((byte) 3));
   public static final LazyValue slot65 = new LazyValue(new StringResourceProvider2((byte) 5));
   public static final LazyValue slot66 = new LazyValue(new StringResourceProvider2((byte) 6));
   public static final LazyValue slot67 = new LazyValue(new StringResourceProvider2((byte) 7));
   public static final LazyValue slot68 = new LazyValue(new StringResourceProvider2((byte) 8));
   public static final LazyValue slot69 = new LazyValue(new StringResourceProvider2((byte) 9));
   public static final LazyValue slot70 = new LazyValue(new StringResourceProvider2((byte) 10));
   public static final LazyValue slot71 = new LazyValue(new StringResourceProvider2((byte) 12));
   public static final LazyValue slot72 = new LazyValue(new StringResourceProvider2((byte) 13));
   public static final LazyValue slot73 = new LazyValue(new StringResourceProvider2((byte) 14));
   public static final LazyValue slot74 = new LazyValue(new StringResourceProvider2((byte) 16));
   public static final LazyValue slot75 = new LazyValue(new StringResourceProvider2((byte) 17));
   public static final LazyValue slot76 = new LazyValue(new StringResourceProvider2((byte) 18));
   public static final LazyValue slot77 = new LazyValue(new StringResourceProvider2((byte) 19));
   public static final LazyValue slot78 = new LazyValue(new StringResourceProvider2((byte) 20));
   public static final LazyValue slot79 = new LazyValue(new StringResourceProvider2((byte) 21));
   public static final LazyValue slot80 = new LazyValue(new StringResourceProvider2((byte) 22));
   public static final LazyValue slot81 = new LazyValue(new StringResourceProvider2((byte) 24));
   public static final LazyValue slot82 = new LazyValue(new StringResourceProvider2((byte) 25));
   public static final LazyValue slot83 = new LazyValue(new StringResourceProvider2((byte) 27));
   public static final LazyValue slot84 = new LazyValue(new StringResourceProvider2((byte) 28));
   public static final LazyValue slot85 = new LazyValue(new StringResourceProvider2((byte) 29));
   public static final LazyValue slot86 = new LazyValue(new StringResourceFactory7((byte) 0));
   public static final LazyValue slot87 = new LazyValue(new StringResourceFactory7((byte) 1));
   public static final LazyValue slot88 = new LazyValue(new StringResourceFactory7((byte) 2));
   public static final LazyValue slot89 = new LazyValue(new StringResourceFactory7((byte) 3));
   public static final LazyValue slot90 = new LazyValue(new StringResourceFactory7((byte) 4));
   public static final LazyValue slot91 = new LazyValue(new StringResourceFactory7((byte) 6));
   public static final LazyValue slot92 = new LazyValue(new StringResourceFactory7((byte) 8));
   public static final LazyValue slot93 = new LazyValue(new StringResourceFactory7((byte) 9));
   public static final LazyValue slot94 = new LazyValue(new StringResourceFactory7((byte) 10));
   public static final LazyValue slot95 = new LazyValue(new StringResourceFactory7((byte) 11));
   public static final LazyValue slot96 = new LazyValue(new StringResourceFactory7((byte) 12));
   public static final LazyValue slot97 = new LazyValue(new StringResourceFactory7((byte) 13));
   public static final LazyValue slot98 = new LazyValue(new StringResourceFactory7((byte) 14));
   public static final LazyValue slot99 = new LazyValue(new StringResourceFactory7((byte) 15));
   public static final LazyValue slot100 = new LazyValue(new StringResourceFactory7((byte) 16));



   /**
    * Every getter here follows this pattern. The cast throws ClassCastException if a slot's value
    * is not a StringResource. Only some slots have a getter; the rest are read through their
    * public fields.
    */
   public static final StringResource getSlot1() {
	return (StringResource)slot1.getValue();
}

    public static final StringResource getSlot4() {
	return (StringResource)slot4.getValue();
}

    public static final StringResource getSlot5() {
	return (StringResource)slot5.getValue();
}

    public static final StringResource getSlot9() {
	return (StringResource)slot9.getValue();
}

    public static final StringResource getSlot10() {
	return (StringResource)slot10.getValue();
}

    public static final StringResource getSlot11() {
	return (StringResource)slot11.getValue();
}

    public static final StringResource getSlot12() {
	return (StringResource)slot12.getValue();
}

    public static final StringResource getSlot13() {
	return (StringResource)slot13.getValue();
}

    public static final StringResource getSlot14() {
	return (StringResource)slot14.getValue();
}

    public static final StringResource getSlot15() {
	return (StringResource)slot15.getValue();
}

    public static final StringResource getSlot16() {
	return (StringResource)slot16.getValue();
}

    public static final StringResource getSlot19() {
	return (StringResource)slot19.getValue();
}

    public static final StringResource getSlot20() {
	return (StringResource)slot20.getValue();
}

    public static final StringResource getSlot21() {
	return (StringResource)slot21.getValue();
}

    public static final StringResource getSlot22() {
	return (StringResource)slot22.getValue();
}

    public static final StringResource getSlot23() {
	return (StringResource)slot23.getValue();
}

    public static final StringResource getSlot24() {
	return (StringResource)slot24.getValue();
}

    public static final StringResource getSlot25() {
	return (StringResource)slot25.getValue();
}

    public static final StringResource getSlot27() {
	return (StringResource)slot27.getValue();
}

    public static final StringResource getSlot29() {
	return (StringResource)slot29.getValue();
}

    public static final StringResource getSlot31() {
	return (StringResource)slot31.getValue();
}

    public static final StringResource getSlot34() {
	return (StringResource)slot34.getValue();
}

    public static final StringResource getSlot35() {
	return (StringResource)slot35.getValue();
}

    public static final StringResource getSlot36() {
	return (StringResource)slot36.getValue();
}

    public static final StringResource getSlot39() {
	return (StringResource)slot39.getValue();
}

    public static final StringResource getSlot40() {
	return (StringResource)slot40.getValue();
}

    public static final StringResource getSlot43() {
	return (StringResource)slot43.getValue();
}

    public static final StringResource getSlot44() {
	return (StringResource)slot44.getValue();
}

    public static final StringResource getSlot45() {
	return (StringResource)slot45.getValue();
}

    public static final StringResource getSlot46() {
	return (StringResource)slot46.getValue();
}

    public static final StringResource getSlot47() {
	return (StringResource)slot47.getValue();
}

    public static final StringResource getSlot48() {
	return (StringResource)slot48.getValue();
}

    public static final StringResource getSlot49() {
	return (StringResource)slot49.getValue();
}

    public static final StringResource getSlot50() {
	return (StringResource)slot50.getValue();
}

    public static final StringResource getSlot51() {
	return (StringResource)slot51.getValue();
}

    public static final StringResource getSlot52() {
	return (StringResource)slot52.getValue();
}

    public static final StringResource getSlot53() {
	return (StringResource)slot53.getValue();
}

    public static final StringResource getSlot54() {
	return (StringResource)slot54.getValue();
}

    public static final StringResource getSlot55() {
	return (StringResource)slot55.getValue();
}

    public static final StringResource getSlot56() {
	return (StringResource)slot56.getValue();
}

    public static final StringResource getSlot57() {
	return (StringResource)slot57.getValue();
}

    public static final StringResource getSlot59() {
	return (StringResource)slot59.getValue();
}

    public static final StringResource getSlot60() {
	return (StringResource)slot60.getValue();
}

    public static final StringResource getSlot61() {
	return (StringResource)slot61.getValue();
}

    public static final StringResource getSlot66() {
	return (StringResource)slot66.getValue();
}

    public static final StringResource getSlot70() {
	return (StringResource)slot70.getValue();
}

    public static final StringResource getSlot71() {
	return (StringResource)slot71.getValue();
}

    public static final StringResource getSlot72() {
	return (StringResource)slot72.getValue();
}

    public static final StringResource getSlot73() {
	return (StringResource)slot73.getValue();
}

    public static final StringResource getSlot74() {
	return (StringResource)slot74.getValue();
}

    public static final StringResource getSlot75() {
	return (StringResource)slot75.getValue();
}

    public static final StringResource getSlot76() {
	return (StringResource)slot76.getValue();
}

    public static final StringResource getSlot77() {
	return (StringResource)slot77.getValue();
}

    public static final StringResource getSlot78() {
	return (StringResource)slot78.getValue();
}

    public static final StringResource getSlot79() {
	return (StringResource)slot79.getValue();
}

    public static final StringResource getSlot80() {
	return (StringResource)slot80.getValue();
}

    public static final StringResource getSlot81() {
	return (StringResource)slot81.getValue();
}

    public static final StringResource getSlot82() {
	return (StringResource)slot82.getValue();
}

    public static final StringResource getSlot83() {
	return (StringResource)slot83.getValue();
}

    public static final StringResource getSlot84() {
	return (StringResource)slot84.getValue();
}

    public static final StringResource getSlot85() {
	return (StringResource)slot85.getValue();
}

    public static final StringResource getSlot86() {
	return (StringResource)slot86.getValue();
}

    public static final StringResource getSlot87() {
	return (StringResource)slot87.getValue();
}

    public static final StringResource getSlot88() {
	return (StringResource)slot88.getValue();
}

    public static final StringResource getSlot89() {
	return (StringResource)slot89.getValue();
}

    public static final StringResource getSlot90() {
	return (StringResource)slot90.getValue();
}

    public static final StringResource getSlot91() {
	return (StringResource)slot91.getValue();
}

    public static final StringResource getSlot92() {
	return (StringResource)slot92.getValue();
}

    public static final StringResource getSlot93() {
	return (StringResource)slot93.getValue();
}

    public static final StringResource getSlot94() {
	return (StringResource)slot94.getValue();
}

    public static final StringResource getSlot95() {
	return (StringResource)slot95.getValue();
}

    public static final StringResource getSlot100() {
	return (StringResource)slot100.getValue();
}

}
