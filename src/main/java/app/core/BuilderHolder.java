package app.core;

/**
 * Adds no behaviour; it only hands the builder to ProtoMessageBase.
 */
public final class BuilderHolder extends ProtoMessageBase implements BaseListener
{
   public BuilderHolder(com.google.protobuf.c builder)
   {
      super(builder);
   }
}
