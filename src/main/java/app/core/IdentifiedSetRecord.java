/*
 * A WorkRequest whose id, work spec and tags go straight to the superclass constructor.
 */
package app.core;

import java.util.Set;
import java.util.UUID;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

public final class IdentifiedSetRecord extends WorkRequest {

   public IdentifiedSetRecord(UUID id, WorkSpec query, Set tags) {
      super(id, query, tags);
   }
}
