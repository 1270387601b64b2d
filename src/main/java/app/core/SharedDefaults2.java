/*
 * Creates two shared defaults once, at class load: a LazyValue over provider kind 15, and base
 * defaults combined with overrides.
 */
package app.core;

public abstract class SharedDefaults2 {
    public static final LazyValue primaryConfig;
    public static final CombinedDefaults secondaryConfig;

    static {
        DefaultValueProvider4 factory = new DefaultValueProvider4((byte) 15);
        primaryConfig = new LazyValue(factory);
        secondaryConfig = new CombinedDefaults(new BaseDefaults(), new OverrideDefaults());
    }
}
