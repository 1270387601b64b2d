package app.core;

public class ProtocolFailure extends BaseFailure {
    public ProtocolFailure(String message) {
        super(message);
    }
}
