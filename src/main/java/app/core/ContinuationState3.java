/*
 * Continuation for the suspend function handleMemberLeft on a group events object. Its fields keep
 * values across suspension points, and label records where execution resumes.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {
	public int label;
	public String name;
	public long offset;
	public final GroupSystemEvents outer;
	public GroupSystemEvents owner;
	public Object result;
	public Object resumedValue;
	public String tag;
	public String type;
	public String detail;

	public ContinuationState3(GroupSystemEvents groupSystemEvents, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.outer = groupSystemEvents;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.resumedValue = obj;
		// Setting the sign bit of label marks the call as a resume, so handleMemberLeft continues
		// with this continuation instead of starting a fresh call.
		this.label |= Integer.MIN_VALUE;
		return this.outer.handleMemberLeft(null, null, 0L, this);
	}
}
