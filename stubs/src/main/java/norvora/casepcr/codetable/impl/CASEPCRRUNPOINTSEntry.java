// Stand-in for the norvora case PCR module's code table CASEPCRRUNPOINTS
// (norvora.casepcr.codetable.impl.CASEPCRRUNPOINTSEntry).
package norvora.casepcr.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * Code table CASEPCRRUNPOINTS: the points at which case PCR assessments run.
 */
public final class CASEPCRRUNPOINTSEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** An eligibility check has run on the case. */
  public static final CASEPCRRUNPOINTSEntry CHECKELIGIBILITY =
    new CASEPCRRUNPOINTSEntry("CHECKELIG");

  private CASEPCRRUNPOINTSEntry(final String code) {
    super(code);
  }
}
