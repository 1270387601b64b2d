package app.core;

import android.javax.sip.InvalidArgumentException;

/**
 * Setting the sequence number may fail with an InvalidArgumentException.
 */
public interface RequestSequence extends Copyable5 {
 /**
   * Sets the seq number of the request.
   */
  void setSeqNumber(long seq) throws InvalidArgumentException;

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
