/*
 * Holds the saved locals and step label for a suspended recover call on GroupMessageRecovery. On
 * resume, invokeSuspend stores the result and calls recover again with this object.
 */
package app.core;

public final class ResultContinuation3 extends cy0 {
    public String firstString;
    public String secondString;
    public String thirdString;
    public ChatRepository firstRepository;
    public ChatRepository secondRepository;
    public String fourthString;
    public String fifthString;
    public String sixthString;
    public String seventhString;
    public long savedLong;
    public Object result;
    public int label;
    public final GroupMessageRecovery recovery;

    public ResultContinuation3(GroupMessageRecovery groupMessageRecovery, cy0 continuation) {
        super(continuation);
        this.recovery = groupMessageRecovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit to mark a resume, keeping the lower bits that record the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.recovery.recover(null, null, null, 0L, this);
    }
}
