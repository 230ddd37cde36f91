// Stand-in for the norvora participant module's participant entity: a row of
// the stand-in table ConcernRole.
package norvora.participant.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.piwrapper.impl.RecordEntityImpl;

/**
 * A participant, as a row of table ConcernRole.
 */
final class ConcernRoleImpl extends RecordEntityImpl implements ConcernRole {

  @Inject
  private ConcernRoleImpl() {
  }

  @Override
  public CONCERNROLETYPEEntry getConcernRoleType() {
    return CONCERNROLETYPEEntry.get(getDtls().getString("concernRoleType"));
  }
}
