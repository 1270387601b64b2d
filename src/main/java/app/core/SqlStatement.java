package app.core;

public interface SqlStatement {
   /**
    * bindLong takes only a value, while bindString also takes an index.
    */
   void bindLong(Long value);

   void bindString(int index, String value);

   void close();

   long execute();

   Object mapRow(kotlin.jvm.functions.Function1 mapper);
}
