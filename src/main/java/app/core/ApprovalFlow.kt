/*
 * Checks whether an approval has been decided through ApiClient.checkApproval and writes the
 * outcome into Compose MutableState holders that the caller owns. Which constructor builds the
 * object sets the mode, and invoke either polls in a loop or checks once. The two modes handle a
 * status the same way. "approved" notifies the listener, shows approvedStatus, waits 500 ms and
 * then calls onApproved. "rejected" notifies the listener, sets the rejected flag and shows
 * rejectedStatus. Any other string shows errorStatus.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Because the class implements the suspend function type, an instance can be passed wherever a
 * suspend block taking a CoroutineScope is expected.
 */
class ApprovalFlow : suspend (CoroutineScope) -> Unit {

    /**
     * The polling constructor sets this to 0 and the single-check constructor sets it to 1. Invoke
     * treats any non-zero value as the single check.
     */
    private val mode: Int
    private val initiatorId: String
    /**
     * Each lateinit field is set by only one constructor: this one in mode 0, failureStatus and
     * loadingState in mode 1. Reading one in the other mode throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var isSafetyRequiredState: MutableState<Boolean>
    private val initiatorPhoneNumberState: MutableState<String>
    private val listener: ApprovalListener?
    private val approvedStatus: String
    private val onApproved: (String, String) -> Unit
    private val rejectedStatus: String
    private val errorStatus: String
    private val approvalStatusState: MutableState<String>
    private val inputState: MutableState<String>
    private val isRejectedState: MutableState<Boolean>
    private lateinit var failureStatus: String
    private lateinit var loadingState: MutableState<Boolean>

    // Keeps polling the approval status while the scope is active
    constructor(
        initiatorId: String,
        isSafetyRequiredState: MutableState<Boolean>,
        initiatorPhoneNumberState: MutableState<String>,
        listener: ApprovalListener?,
        approvedStatus: String,
        onApproved: (String, String) -> Unit,
        rejectedStatus: String,
        errorStatus: String,
        approvalStatusState: MutableState<String>,
        inputState: MutableState<String>,
        isRejectedState: MutableState<Boolean>
    ) {
        mode = 0
        this.initiatorId = initiatorId
        this.isSafetyRequiredState = isSafetyRequiredState
        this.initiatorPhoneNumberState = initiatorPhoneNumberState
        this.listener = listener
        this.approvedStatus = approvedStatus
        this.onApproved = onApproved
        this.rejectedStatus = rejectedStatus
        this.errorStatus = errorStatus
        this.approvalStatusState = approvalStatusState
        this.inputState = inputState
        this.isRejectedState = isRejectedState
    }

    // Checks the approval status once and clears the loading flag afterwards
    constructor(
        initiatorId: String,
        initiatorPhoneNumberState: MutableState<String>,
        listener: ApprovalListener?,
        approvedStatus: String,
        onApproved: (String, String) -> Unit,
        rejectedStatus: String,
        errorStatus: String,
        approvalStatusState: MutableState<String>,
        inputState: MutableState<String>,
        isRejectedState: MutableState<Boolean>,
        failureStatus: String,
        loadingState: MutableState<Boolean>
    ) {
        mode = 1
        this.initiatorId = initiatorId
        this.initiatorPhoneNumberState = initiatorPhoneNumberState
        this.listener = listener
        this.approvedStatus = approvedStatus
        this.onApproved = onApproved
        this.rejectedStatus = rejectedStatus
        this.errorStatus = errorStatus
        this.approvalStatusState = approvalStatusState
        this.inputState = inputState
        this.isRejectedState = isRejectedState
        this.failureStatus = failureStatus
        this.loadingState = loadingState
    }

    override suspend fun invoke(p1: CoroutineScope) {
        if (mode != 0) {
            // The phone number is read once, when the call is made.
            ApiClient.checkApproval(initiatorId, initiatorPhoneNumberState.value).fold(
                onSuccess = { status ->
                    if (status == "approved") {
                        listener?.onDecision()
                        approvalStatusState.value = approvedStatus
                        // The approved status stays in state for 500 ms before onApproved runs.
                        delay(500L)
                        // The phone number is read again after the delay, so a change made during
                        // the wait reaches onApproved.
                        onApproved(initiatorPhoneNumberState.value, inputState.value.trim())
                    } else if (status == "rejected") {
                        listener?.onDecision()
                        isRejectedState.value = true
                        approvalStatusState.value = rejectedStatus
                    } else {
                        // Only the exact strings "approved" and "rejected" count as decisions. For
                        // example, "Approved" lands here.
                        approvalStatusState.value = errorStatus
                    }
                },
                onFailure = { approvalStatusState.value = failureStatus }
            )
            // This runs after every fold branch, including a failed request, so the loading flag
            // is cleared in each outcome.
            loadingState.value = false
            return
        }
        // Polling needs the safety flag set and a non-blank phone number. A number like "   "
        // counts as blank, and then no request is sent at all.
        if (!isSafetyRequiredState.value || initiatorPhoneNumberState.value.isBlank()) {
            return
        }
        // The delay comes first, so the first check happens 10 s after start. No branch leaves the
        // loop; only cancelling the scope ends it, and a cancellation during delay throws out of
        // invoke.
        while (p1.isActive) {
            delay(10000L)
            // The phone number is read fresh each round, so edits between polls are used.
            val value = initiatorPhoneNumberState.value
            // In this mode a failed request leaves the status untouched, and the next round simply
            // tries again.
            ApiClient.checkApproval(initiatorId, value).fold(
                onSuccess = { s ->
                    if (s == "approved") {
                        listener?.onDecision()
                        approvalStatusState.value = approvedStatus
                        delay(500L)
                        val input = initiatorPhoneNumberState.value
                        val trimmed = inputState.value.trim()
                        onApproved(input, trimmed)
                    } else if (s == "rejected") {
                        listener?.onDecision()
                        isRejectedState.value = true
                        approvalStatusState.value = rejectedStatus
                    } else {
                        approvalStatusState.value = errorStatus
                    }
                },
                onFailure = { }
            )
        }
    }
}
