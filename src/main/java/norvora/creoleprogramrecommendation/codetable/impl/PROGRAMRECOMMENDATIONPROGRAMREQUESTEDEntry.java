package norvora.creoleprogramrecommendation.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * Code table PROGRAMRECOMMENDATIONPROGRAMREQUESTED:
 * whether an application has a pending program application for a program.
 */
public final class PROGRAMRECOMMENDATIONPROGRAMREQUESTEDEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** Requested. */
  public static final PROGRAMRECOMMENDATIONPROGRAMREQUESTEDEntry YES =
    new PROGRAMRECOMMENDATIONPROGRAMREQUESTEDEntry("PRPR1");

  /** Not requested. */
  public static final PROGRAMRECOMMENDATIONPROGRAMREQUESTEDEntry NO =
    new PROGRAMRECOMMENDATIONPROGRAMREQUESTEDEntry("PRPR2");

  private PROGRAMRECOMMENDATIONPROGRAMREQUESTEDEntry(final String code) {
    super(code);
  }
}
