// Stand-in for the norvora application module's applicant entity
// (norvora.application.impl.IntakeApplicant).
package norvora.application.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.APPLICANTSTATUSEntry;
import norvora.participant.impl.ConcernRole;
import norvora.util.persistence.StandardEntity;

/**
 * A participant who applies on an application.
 */
@ImplementedBy(IntakeApplicantImpl.class)
public interface IntakeApplicant extends StandardEntity {

  /**
   * @return Whether the participant is still an applicant.
   */
  APPLICANTSTATUSEntry getApplicantStatus();

  /**
   * @return The participant.
   */
  ConcernRole getConcernRole();
}
