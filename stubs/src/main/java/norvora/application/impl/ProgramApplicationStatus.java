// Stand-in for the norvora application module's program application status
// record (norvora.application.impl.ProgramApplicationStatus).
package norvora.application.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.PROGRAMSTATUSEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateTime;

/**
 * One status that a program application was given: by whom and when.
 */
@ImplementedBy(ProgramApplicationStatusImpl.class)
public interface ProgramApplicationStatus extends StandardEntity {

  /**
   * @return The user who set the status.
   */
  String getUserName();

  /**
   * @return When the status was set.
   */
  DateTime getDateTime();

  /**
   * @return The status.
   */
  PROGRAMSTATUSEntry getStatus();
}
