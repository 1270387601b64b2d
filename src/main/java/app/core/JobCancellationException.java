package app.core;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

/** Cancellation exception that carries the job it was raised for and can copy itself. */
public final class JobCancellationException extends CancellationException implements kotlinx.coroutines.CopyableThrowable {

  /**
   * The job this exception was raised for.
   */
  public final transient Job job;

  public JobCancellationException(String message, Job job) {
    super(message);
    // The field is transient, so it is null after deserialization.
    this.job = job;
  }

  @Override
  public final Throwable createCopy() {
    final String message = getMessage();
    // A null message becomes an empty string; the copy keeps the same job and has this exception
    // as its cause.
    JobCancellationException e = new JobCancellationException(message == null ? "" : message, job);
    e.initCause(this);
    return e;
  }
}
