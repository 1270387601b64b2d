package app.core;

/** Told when an approval request is decided (approved or rejected); OrgPreferenceStore drops the pending join. */
public interface ApprovalListener {
    void onDecision();
}
