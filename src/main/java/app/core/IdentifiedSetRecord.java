/*
 * Passes an id, a search query and a tag set straight to IdentifiedRecord and adds nothing.
 */
package app.core;

import java.util.Set;
import java.util.UUID;

public final class IdentifiedSetRecord extends IdentifiedRecord {

   public IdentifiedSetRecord(UUID id, SearchQuery query, Set tags) {
      super(id, query, tags);
   }
}
