// Stand-in for the norvora application module's program application entity
// (norvora.application.impl.ProgramApplication).
package norvora.application.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.PROGRAMSTATUSEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateTime;

/**
 * The request, on an application, for one program.
 */
@ImplementedBy(ProgramApplicationImpl.class)
public interface ProgramApplication extends StandardEntity {

  /**
   * @return The current status.
   */
  PROGRAMSTATUSEntry getStatus();

  /**
   * @return The version number, incremented on each change.
   */
  int getVersionNo();

  /**
   * @return When the program was requested.
   */
  DateTime getProgramRequestDate();

  /**
   * @return The ID of the current status record.
   */
  Long getProgramApplicationStatusID();

  /**
   * Denies the program application: sets its status to DENIED, with a status
   * record of the program user and now.
   */
  void deny();
}
