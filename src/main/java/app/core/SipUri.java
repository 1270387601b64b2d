package app.core;

import java.io.Serializable;

/**
 * A URI that is either a SIP URI or a URI of another scheme.
 */
public interface SipUri extends Cloneable, Serializable {


    /**
     * Get the scheme for this URI.
     *
     * @return the scheme.
     */
    public abstract String getScheme();

    /**
     * Get the stringified representation of this URI.
     * @return a stringized rep of the class.
     */
    public abstract String toString();
    /**
     * Generate a clone from this SIP URI. Return it.
     */
    public abstract Object clone();

    /**
     * Whether this URI is a SIP URI.
     */
    public abstract boolean isSipURI();
}
