// Stand-in for the norvora participant module's participant entity
// (norvora.participant.impl.ConcernRole).
package norvora.participant.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.util.persistence.StandardEntity;

/**
 * A participant: a person, a prospect person, or another kind.
 */
@ImplementedBy(ConcernRoleImpl.class)
public interface ConcernRole extends StandardEntity {

  /**
   * @return The kind of participant.
   */
  CONCERNROLETYPEEntry getConcernRoleType();
}
