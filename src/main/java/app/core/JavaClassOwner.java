package app.core;

/**
 * A class reference for builds without Kotlin reflection: it only hands back the Java class it
 * wraps (z.nq3 is one).
 */
public interface JavaClassOwner {
    Class<?> getJavaClass();
}
