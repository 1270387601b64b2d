/*
 * Wraps a protobuf lite message in a builder that also implements BaseListener.
 */
package app.core;

public final class BuilderHolder extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener
{
   public BuilderHolder(com.google.protobuf.GeneratedMessageLite builder)
   {
      super(builder);
   }
}
