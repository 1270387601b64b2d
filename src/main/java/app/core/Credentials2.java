package app.core;

/**
 * The parameter-carrying side of the SIP header interfaces (digest challenges, address and content-type
 * headers); none of its members is called, so it declares none.
 */
public interface Credentials2 {
}
