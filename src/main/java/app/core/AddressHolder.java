/*
 * Lets a type expose its AddressInfo through one getter.
 */
package app.core;

public abstract interface AddressHolder {

    AddressInfo getAddress();
}
