/*
 * Builds a context-bound object picked by kind, and creates SQLite-backed database providers from
 * a configuration. Kinds 0 and 2 return a new object on each call, kind 1 returns a new
 * CompositeFactory, and any other kind returns a single process-wide ContextRegistry.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;

public final class DatabaseFactory implements ItemFactory {
   public final byte kind;
   public final Context value;

   public DatabaseFactory(Context value, byte kind) {
      this.kind = kind;
      this.value = value;
   }

   public Object build() {
      byte kind = this.kind;
      Context context = this.value;
      switch (kind) {
         case 0:
            return new CryptoConfig(context);
         case 1:
            new FactoryDefaults();
            new CompositeFactory();
            context.getApplicationContext();
            CompositeFactory factory = new CompositeFactory((byte)7);
            HashMap first = new HashMap();
            HashMap second = new HashMap();
            first.clear();
            second.clear();
            return factory;
         case 2:
            return new ContextComponent(context);
         default:
            SessionKey defaultKey = ContextRegistry.defaultKey;
            ContextRegistry registry;
            // The class lock makes concurrent first calls share one registry, built from a
            // DecoderState over the first caller's context; later calls get that registry whatever
            // context they carry.
            synchronized (ContextRegistry.class) {
               registry = ContextRegistry.instance;
               if (registry == null) {
                  DecoderState state = new DecoderState(context);
                  Context stateContext = (Context)state.context;
                  HashMap entries = (HashMap)state.entries;
                  registry = ContextRegistry.instance = new ContextRegistry(stateContext, entries);
               }
            }

            return registry;
      }
   }

   @Override
   public WritableDatabaseProvider create(DatabaseConfiguration configuration) {
      String name = configuration.name;
      DatabaseCallback callback = configuration.callback;
      // A null name and an empty name both fall through to the failure report.
      if (name != null) {
         if (name.length() != 0) {
            return new SqliteOpenHelper(this.value, name, callback, true, true);
         }
      }

      ErrorReporter2.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
      return null;
   }
}
