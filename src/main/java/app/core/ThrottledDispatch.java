/*
 * Connection record for a ServiceClient that forwards each handled status to the client's status
 * listener, and when a binder is attached reports SUCCESS and returns true.
 */
package app.core;

public final class ThrottledDispatch extends ConnectionRecord {

    public final ServiceClient owner;

    /**
     * The connection generation goes to the base record, with null as its third argument.
     */
    public ThrottledDispatch(ServiceClient owner, int connectionGeneration) {
        super(owner, connectionGeneration, null);
        this.owner = owner;
    }

    @Override
    public void handleMessage(ConnectionStatus newValue) {
       owner.statusListener.report(newValue);
        long now = System.currentTimeMillis();
    }

    @Override
    public boolean attachBinder() { owner.statusListener.report(ConnectionStatus.SUCCESS); return true; }
}
