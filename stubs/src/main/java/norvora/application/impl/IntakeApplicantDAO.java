// Stand-in for the norvora application module's applicant access
// (norvora.application.impl.IntakeApplicantDAO).
package norvora.application.impl;

import java.util.List;

import com.google.inject.ImplementedBy;

/**
 * Finds the applicants of an application.
 */
@ImplementedBy(IntakeApplicantDAOImpl.class)
public interface IntakeApplicantDAO {

  /**
   * @param application An application.
   * @return Its applicants, in key order; empty when it has none.
   */
  List<IntakeApplicant> searchBy(Application application);
}
