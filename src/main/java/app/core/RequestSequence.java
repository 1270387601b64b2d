package app.core;

/**
 * Setting the sequence number may fail with a SequenceException.
 */
public interface RequestSequence extends Copyable5 {
 /**
   * Sets the seq number of the request.
   */
  void setSeqNumber(long seq) throws SequenceException;

  /**
   * Return the seq number of the request.
   */
  long getSeqNumber();
  
    /**
   * Set the method to op
   */
  void setMethod(String op);
  
  /**
   * Returns the method of the request.
   */
  String getMethod();
  
}
