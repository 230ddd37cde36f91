// Stand-in for the norvora application module's application entity
// (norvora.application.impl.Application).
package norvora.application.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.PROGRAMSTATUSEntry;
import norvora.codetable.impl.PROGRAMTYPEEntry;
import norvora.piwrapper.caseheader.impl.IntegratedCase;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

/**
 * An application for programs, filed on an integrated case.
 */
@ImplementedBy(ApplicationImpl.class)
public interface Application extends StandardEntity {

  /**
   * @return The integrated case of the application.
   */
  IntegratedCase getCase();

  /**
   * @return The date the application was filed.
   */
  Date getFilingDate();

  /**
   * @return Whether the application is disposed, so that its menu options are
   * disabled.
   */
  boolean getDisableMenuOptionsOnDisposedApplication();

  /**
   * @param programType A program.
   * @return The application's program application for that program, or null.
   */
  ProgramApplication getProgramApplication(PROGRAMTYPEEntry programType);

  /**
   * @param programType A program.
   * @param status A program application status.
   * @return The application's program application for that program with that
   * status, or null.
   */
  ProgramApplication getProgramApplication(PROGRAMTYPEEntry programType,
    PROGRAMSTATUSEntry status);
}
