/*
 * Runnable that sends one event to the relay reached through context.holder, cast to
 * ProcessorHolder, and that holder's owner. It passes the relay's lastEventTime() as the time
 * argument. Each constructor fixes a kind, and run() maps that kind to an event code. Only the
 * context and the kind are kept between construction and run().
 */
package app.core;

public final class PostMessageTask implements Runnable {
  /**
   * Kinds 0 to 8 map to codes 1007, 1010, 1032, 1011, 1031, 1029, 1014, 1009 and 1008; any other
   * value, including a negative byte, falls to 1012.
   */
  public final byte kind;

  public final CallbackHolder context;

  /**
   * Fixes kind 1, so run() sends 1010.
   */
  public PostMessageTask(CallbackHolder context, long value) {
    this.kind = (byte)1;
    this.context = context;
  }

  /**
   * The only constructor that takes the kind from the caller, and so the only way to reach kinds
   * 0, 2, 4, 5 and 6 or the 1012 default.
   */
  public PostMessageTask(CallbackHolder context, Object payload, byte kind) {
    this.kind = (byte)kind;
    this.context = context;
  }

  /**
   * Fixes kind 3, so run() sends 1011.
   */
  public PostMessageTask(CallbackHolder context, int amount, long first, long second) {
    this.kind = (byte)3;
    this.context = context;
  }

  /**
   * Fixes kind 7, so run() sends 1009.
   */
  public PostMessageTask(CallbackHolder context, FrameInfo frameInfo, Evaluation evaluation) {
    this.kind = (byte)7;
    this.context = context;
  }

  /**
   * Fixes kind 8, so run() sends 1008.
   */
  public PostMessageTask(CallbackHolder context, String name, long first, long second) {
    this.kind = (byte)8;
    this.context = context;
  }

  /** Forwards the event code that belongs to this task's kind to the analytics relay. */
  @Override
  public final void run() {
    byte kind = this.kind;
    CallbackHolder context = this.context;
    ProcessorHolder processor;
    int version;
    AnalyticsEventRelay relay;
    switch(kind) {
      case 0:
        context = this.context;
        // context.holder must be a ProcessorHolder, or this cast throws ClassCastException before
        // anything is sent; every branch does the same lookup of processor.owner.relay.
        processor = (ProcessorHolder)context.holder;
        version = PlatformInfo.version;
        relay = processor.owner.relay;
        // Every branch passes the relay's own lastEventTime() first and a new bz0 built with 10
        // last, so the branches differ only in the event code.
        relay.sendEvent(relay.lastEventTime(), 1007, new bz0((byte)10));
        break;
      case 1:
        context = this.context;
        processor = (ProcessorHolder)context.holder;
        version = PlatformInfo.version;
        relay = processor.owner.relay;
        relay.sendEvent(relay.lastEventTime(), 1010, new bz0((byte)10));
        break;
      case 2:
        context = this.context;
        processor = (ProcessorHolder)context.holder;
        version = PlatformInfo.version;
        relay = processor.owner.relay;
        relay.sendEvent(relay.lastEventTime(), 1032, new bz0((byte)10));
        break;
      case 3:
        context = this.context;
        processor = (ProcessorHolder)context.holder;
        version = PlatformInfo.version;
        relay = processor.owner.relay;
        relay.sendEvent(relay.lastEventTime(), 1011, new bz0((byte)10));
        break;
      case 4:
        context = this.context;
        processor = (ProcessorHolder)context.holder;
        version = PlatformInfo.version;
        relay = processor.owner.relay;
        relay.sendEvent(relay.lastEventTime(), 1031, new bz0((byte)10));
        break;
      case 5:
        context = this.context;
        processor = (ProcessorHolder)context.holder;
        version = PlatformInfo.version;
        relay = processor.owner.relay;
        relay.sendEvent(relay.lastEventTime(), 1029, new bz0((byte)10));
        break;
      case 6:
        context = this.context;
        processor = (ProcessorHolder)context.holder;
        version = PlatformInfo.version;
        relay = processor.owner.relay;
        relay.sendEvent(relay.lastEventTime(), 1014, new bz0((byte)10));
        break;
      case 7:
        context = this.context;
        processor = (ProcessorHolder)context.holder;
        version = PlatformInfo.version;
        relay = processor.owner.relay;
        relay.sendEvent(relay.lastEventTime(), 1009, new bz0((byte)10));
        break;
      case 8:
        context = this.context;
        processor = (ProcessorHolder)context.holder;
        version = PlatformInfo.version;
        relay = processor.owner.relay;
        relay.sendEvent(relay.lastEventTime(), 1008, new bz0((byte)10));
        break;
      default:
        // Catches any kind not listed above, which only the general constructor can produce.
        context = this.context;
        processor = (ProcessorHolder)context.holder;
        version = PlatformInfo.version;
        relay = processor.owner.relay;
        relay.sendEvent(relay.lastEventTime(), 1012, new bz0((byte)10));
    } 
  }
}
