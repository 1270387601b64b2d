/*
 * Creates the ChaCha20-Poly1305 key type objects as static fields, encoding the type URL once and
 * sharing it between the key manager and the template builder.
 */
package app.core;

public abstract class KeyTemplates
{
   public static final KeyManagerFactory keyTypeRegistry;
   public static final KeyManagerWrapper chaChaKeyManager;
   public static final KeyTypeWrapper chaChaKeyType;
   public static final KeyTemplateBuilder keyTemplate;

   static
   {
      // The same encoded URL goes to both the manager and the template, so both name one key type.
      TypeUrlBytes typeUrl = Hashing.encodeTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
      chaChaKeyType = new KeyTypeWrapper(ChaChaKey.class);
      chaChaKeyManager = new KeyManagerWrapper(typeUrl);
      keyTypeRegistry = new KeyManagerFactory(ChaChaKeyManager.class);
      ErrorReporter2 parseFunction = new ErrorReporter2((byte) 11);
      keyTemplate = new KeyTemplateBuilder(typeUrl, parseFunction);
   }
}
