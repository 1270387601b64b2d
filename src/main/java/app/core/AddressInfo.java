package app.core;

/**
 * The address a SIP address header carries (AddressHolder.getAddress); none of its members is called,
 * so it declares none.
 */
public interface AddressInfo {
}
